/*
 * Runs the home screen: six buttons and a matching drawer menu open the name screens or the app's
 * store page, and each visit to a name screen is counted and saved in preferences. onCreate sets
 * everything up in order: banner ad, billing, the exit dialog with an optional native ad, the
 * buttons, the drawer toggle, a 30-second rating timer, an auto-scrolling list of other apps, and
 * an update client taken from a process-wide component. It then starts an update check.
 * checkForAppUpdate posts an info request and passes its result to a success callback, while
 * showUpdateSnackbar puts a bar with an Install action into the shared bar queue. Back closes the
 * drawer first and otherwise shows the exit dialog, and onResume either restarts the list scroll
 * or hides its card when App.isPremium is set.
 */
package com.miberen.gamersnicknames.Activites;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.applovin.mediation.nativeAds.DashboardClickListener;
import com.miberen.gamersnicknames.Ads.App;
import com.miberen.gamersnicknames.AutoScrollRecyclerView;
import com.miberen.gamersnicknames.MainActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.listeners.AppListener;
import app.listeners.DrawerToggle;
import app.listeners.InstallStateListener;
import app.listeners.NativeAdLoadListener;
import app.listeners.RatingPromptTask;

import support.CountPrefs;
import support.ToggleDelegate;

import app.ui.ActionClickListener;
import app.ui.OtherAppsAdapter;

import update.ComponentsHolder;
import update.InfoRequestTask;
import update.UpdateClient;
import update.UpdateImpl;

import updatecore.ComponentProvider;
import updatecore.TaskExecutor;

import graphics.ArrowDrawable;

import java.util.ArrayList;
import java.util.Timer;

import di.AppComponent;

import modules.ContextProvider;

import adstyle.AdStyles;

import adtools.AdHelper;

import navigation.NavigationItemListener;

import callbacks.ItemClickCallback;

import bars.ActivatableView;
import bars.SnackbarBuilder;
import bars.SnackbarCallback;
import bars.SnackbarQueue;
import bars.SnackbarRecord;

import logging.Logger;

import errors.UpdateException;

public class Dashboard extends MainActivity implements NavigationItemListener, View.OnClickListener {

    /**
     * Starting value for clickCount; onCreate replaces it with the stored count.
     */
    public static final int INITIAL_CLICK_COUNT = 0;
    /**
     * Refers to this same activity and is passed to initBilling in onCreate.
     */
    public final Dashboard activity2 = this;
    public DrawerLayout drawerLayout;
    public MaterialCardView otherAppsCard;
    public CountPrefs countPrefs;
    /**
     * Running count of visits to name screens; onClick increments it and saves it before each
     * launch.
     */
    public int clickCount = INITIAL_CLICK_COUNT;
    public AdHelper adHelper;
    /**
     * Runs the rating prompt 30 s after onCreate; onDestroy cancels it.
     */
    public final Timer timer = new Timer();

    /**
     * Assigned near the end of onCreate; checkForAppUpdate dereferences it, so that method must
     * not run before the assignment.
     */
    public UpdateClient appUpdateManager;

    public InstallStateListener updateListener;
    public AutoScrollRecyclerView otherAppsRecycler;
    /**
     * Builds a Task for update info. With no executor the task fails at once; otherwise the
     * request runs on the executor's handler and completes a shared TaskCompletionSource. Either
     * way the success listener is attached last, so it fires only when the request succeeds.
     */
    public final void checkForAppUpdate() {
        UpdateClient client = appUpdateManager;
        String packageName = client.context.getPackageName();
        UpdateImpl service = client.service;
        TaskExecutor executor = service.executor;
        Task task;
        // Without an executor nothing can be posted, so the code logs the error and returns a task
        // that has already failed with code -9.
        if (executor == null) {
            Object[] args = {-9};
            Logger logger = UpdateImpl.logger;
            // The message is formatted only when ERROR logging is enabled for the tag, so no
            // string is built otherwise.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", Logger.format(logger.tag, "onError(%d)", args));
            }
            task = Tasks.forException(new UpdateException(-9, 1));
        } else {
            Object[] args = {packageName};
            UpdateImpl.logger.info("requestUpdateInfo(%s)", args);
            // The same source is handed to both the request and its wrapper, so whichever one
            // completes it resolves the task returned below.
            TaskCompletionSource source = new TaskCompletionSource<>();
            InfoRequestTask request = new InfoRequestTask(service, source, packageName, source);
            InfoRequestTask wrapper = new InfoRequestTask(executor, source, source, request, 2);
            // Posting runs the request on the executor's handler thread rather than on the
            // caller's thread.
            executor.getHandler().post(wrapper);
            task = source.getTask();
        }
        task.addOnSuccessListener(new ItemClickCallback(this, 5));
    }

    /**
     * Inflates a bar that reads "New app is ready!", gives it an Install action and queues it. If
     * the bar's callback is already current, its timeout is refreshed; otherwise it becomes the
     * next record. Throws when no host view is found.
     */
    public final void showUpdateSnackbar() {
        // Walk up from the root view to find a parent the bar can be attached to
        View view = findViewById(android.R.id.content).getRootView();
        ViewGroup parent = null;
        // Walking upward, a CoordinatorLayout or the content FrameLayout is taken at once; any
        // other FrameLayout is kept as a fallback while the walk continues. The loop ends when a
        // parent is not a View.
        do {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parent = (ViewGroup) view;
                    break;
                }
                parent = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof View) {
                    view = (View) viewParent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray array = context.obtainStyledAttributes(ActivatableView.THEME_ATTRS);
        // -1 stands for an unresolved attribute. The material layout is used only when both theme
        // attributes resolve, and the design layout otherwise.
        int firstStyle = array.getResourceId(0, -1);
        int secondStyle = array.getResourceId(1, -1);
        // The TypedArray must be recycled once its values have been read.
        array.recycle();
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(firstStyle != -1 && secondStyle != -1
                ? com.za.nickname.generator.free.nickname.finder.R.layout.mtrl_layout_snackbar_include
                : com.za.nickname.generator.free.nickname.finder.R.layout.design_layout_snackbar_include, parent, false);
        ActivatableView snackbar = new ActivatableView(context, parent, content, content);
        ((SnackbarContentLayout) snackbar.barView.getChildAt(0)).getMessageView().setText("New app is ready!");
        // The duration is set to -2, so the accessibility branch below is skipped and -2 is the
        // timeout handed to the queue.
        int timeout = -2;
        snackbar.duration = -2;
        DashboardClickListener action = new DashboardClickListener(this, 4);
        Button actionView = ((SnackbarContentLayout) snackbar.barView.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty("Install")) {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("Install");
            // The click listener wraps the action together with the bar itself, so a click can act
            // on the bar as well as run the action.
            actionView.setOnClickListener(new ActionClickListener(snackbar, 1, action));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        }
        int color = getResources().getColor(com.za.nickname.generator.free.nickname.finder.R.color.purple_500);
        ((SnackbarContentLayout) snackbar.barView.getChildAt(0)).getActionView().setTextColor(color);
        SnackbarQueue queue = SnackbarQueue.getInstance();
        int duration = snackbar.duration;
        // For other durations, API 29+ asks the accessibility service for a recommended timeout
        // based on the bar's content flags. Older versions keep the plain duration unless the bar
        // has an action and touch exploration is on, in which case the -2 remains.
        if (duration != -2) {
            AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (snackbar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0) | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if (!snackbar.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                timeout = duration;
            }
        }
        SnackbarCallback callback = snackbar.callback;
        // All queue state is read and changed under its lock, so that current and next stay
        // consistent.
        synchronized (queue.lock) {
            if (queue.isCurrent(callback)) {
                SnackbarRecord current = queue.current;
                current.duration = timeout;
                // Pending messages for the current record are removed before a new timeout is
                // scheduled, so the old deadline cannot fire.
                queue.handler.removeCallbacksAndMessages(current);
                queue.scheduleTimeout(queue.current);
            } else {
                SnackbarRecord next = queue.next;
                // If the same callback is already waiting as next, only its timeout changes;
                // otherwise a new record replaces whatever was waiting.
                if (next != null && callback != null && next.callback.get() == callback) {
                    queue.next.duration = timeout;
                } else {
                    queue.next = new SnackbarRecord(timeout, callback);
                }
                SnackbarRecord current = queue.current;
                // If nothing is showing, or cancelling the current record returns false, the
                // current slot is cleared and the next record is shown at once; otherwise the next
                // record waits.
                if (current == null || !queue.cancel(current, 4)) {
                    queue.current = null;
                    queue.showNext();
                }
            }
        }
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 123 are handled. Cancel and OK only show a toast, while
        // any other result code also runs the update check again.
        if (requestCode == 123) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                checkForAppUpdate();
            }
        }
    }


    @Override
    public final void onBackPressed() {


        // The drawer is looked up again here instead of using the drawerLayout field.
        DrawerLayout drawer = findViewById(com.za.nickname.generator.free.nickname.finder.R.id.drawer_layout);
        View startDrawer = DrawerToggle.findDrawerWithGravity(drawer, GravityCompat.START);
        // An open start drawer takes the back press; only when it is closed does the exit dialog
        // appear. The superclass handler is never called, so back alone does not leave this
        // screen.
        if (startDrawer != null && drawer.isDrawerOpen(startDrawer)) {
            drawer.closeDrawers();
        } else {


            if (pendingDialog != null) {


                pendingDialog.show();
            }
        }


    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The transition options are built on every click, but button 6 does not use them.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);

        switch (v.getId()) {
            case com.za.nickname.generator.free.nickname.finder.R.id.btn1_dashboard:
                // Buttons 1 to 5 increment the count and save it before launching, for example a
                // stored 3 becomes 4 after one click.
                clickCount++;
                countPrefs.saveCount(clickCount);

                Intent intent1 = new Intent(this, GenerateNames.class);
                startActivity(intent1, options.toBundle());
                Log.e("DashboardOnclick1", "clicked- " + v.getId());

                break;
            case com.za.nickname.generator.free.nickname.finder.R.id.btn2_dashboard:

                clickCount++;
                countPrefs.saveCount(clickCount);
                Intent intent2 = new Intent(this, SavedNames.class);
                // SavedNames receives the typeScreen extra; buttons 3 and 4 open the same screen
                // with other values.
                intent2.putExtra("typeScreen", "Saved");

                startActivity(intent2, options.toBundle());
                Log.e("DashboardOnclick2", "clicked- " + v.getId());

                break;
            case com.za.nickname.generator.free.nickname.finder.R.id.btn3_dashboard:
                clickCount++;
                countPrefs.saveCount(clickCount);

                startActivity(new Intent(this, SavedNames.class).putExtra("typeScreen", "Rare"), options.toBundle());
                Log.e("DashboardOnclick3", "clicked- " + v.getId());

                break;
            case com.za.nickname.generator.free.nickname.finder.R.id.btn4_dashboard:
                clickCount++;
                countPrefs.saveCount(clickCount);
                startActivity(new Intent(this, SavedNames.class).putExtra("typeScreen", "Top"), options.toBundle());
                Log.e("DashboardOnclick4", "clicked- " + v.getId());

                break;
            case com.za.nickname.generator.free.nickname.finder.R.id.btn5_dashboard:

                clickCount++;
                countPrefs.saveCount(clickCount);

                // AutoGenActivity receives the same "Top" extra that button 4 passes.
                startActivity(new Intent(this, AutoGenActivity.class).putExtra("typeScreen", "Top"), options.toBundle());

                Log.e("DashboardOnclick5", "clicked- " + v.getId());
                break;
            case com.za.nickname.generator.free.nickname.finder.R.id.btn6_dashboard:

                // Button 6 opens the store page with ACTION_VIEW and does not change the count.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.za.nickname.generator.free.nickname.finder"));
                startActivity(intent);
                Log.e("DashboardOnclick6", "clicked- " + v.getId());

                break;
        }
    }


    /**
     * Each drawer item does what its Dashboard button does (the same launch and count), then the
     * drawer closes.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int buttonId;
        switch (item.getItemId()) {
            case com.za.nickname.generator.free.nickname.finder.R.id.nav_generate:
                buttonId = com.za.nickname.generator.free.nickname.finder.R.id.btn1_dashboard;
                break;
            case com.za.nickname.generator.free.nickname.finder.R.id.nav_saved:
                buttonId = com.za.nickname.generator.free.nickname.finder.R.id.btn2_dashboard;
                break;
            case com.za.nickname.generator.free.nickname.finder.R.id.nav_rare:
                buttonId = com.za.nickname.generator.free.nickname.finder.R.id.btn3_dashboard;
                break;
            case com.za.nickname.generator.free.nickname.finder.R.id.nav_top:
                buttonId = com.za.nickname.generator.free.nickname.finder.R.id.btn4_dashboard;
                break;
            case com.za.nickname.generator.free.nickname.finder.R.id.nav_auto:
                buttonId = com.za.nickname.generator.free.nickname.finder.R.id.btn5_dashboard;
                break;
            case com.za.nickname.generator.free.nickname.finder.R.id.nav_rate:
                buttonId = com.za.nickname.generator.free.nickname.finder.R.id.btn6_dashboard;
                break;
            default:
                return false;
        }
        // The mapped button is looked up, so that the getId switch in onClick matches it. An
        // unknown item returns false and leaves the drawer open.
        onClick(findViewById(buttonId));
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups return null.
        setContentView(com.za.nickname.generator.free.nickname.finder.R.layout.activity_dashboard);
        FrameLayout adContainer=findViewById(com.applovin.sdk.R.id.ad_view_container);
        App.loadBannerAd(this, adContainer);
        initBilling(activity2);
        adHelper = new AdHelper();

        pendingDialog = new Dialog(this);
        pendingDialog.setContentView(com.za.nickname.generator.free.nickname.finder.R.layout.layout_app_exit_dialog);
        pendingDialog.setCancelable(true);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog fills the width and is as
        // tall as its content.
        pendingDialog.getWindow().setLayout(-1, -2);
        // A colour of 0 is fully transparent, so only the dialog's own layout is drawn, anchored
        // to the bottom below.
        pendingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        pendingDialog.getWindow().setGravity(Gravity.BOTTOM);

        if (pendingDialog != null) {

            TextView exitButton = pendingDialog.findViewById(com.za.nickname.generator.free.nickname.finder.R.id.btn_exit);
            TemplateView template = pendingDialog.findViewById(com.applovin.sdk.R.id.ad_view_container);
            // The native ad is loaded into the dialog's template only when App.isPremium is not
            // set; the exit button is wired in both cases.
            if(!App.isPremium)
            {
                AdStyles styles = new AdStyles();

                ColorDrawable colorDrawable
                        = new ColorDrawable(Color.parseColor("#e6e6e6"));
                template.setStyles(styles);
                if (!App.isPremium) {
                    App.loadNativeAd(this,1,new NativeAdLoadListener(this,template,1));
                }
            }

            exitButton.setOnClickListener(new DashboardClickListener(this,9));


        }



        Bundle extras = new Bundle();
        extras.putString("collapsible", "top");
        countPrefs = new CountPrefs(this, "count");
        // The stored count is read back under key "pr" with 0 as the default, so onClick continues
        // from the saved total.
        clickCount = ((SharedPreferences) countPrefs.prefs).getInt("pr", 0);

        Toolbar toolbar = (Toolbar) findViewById(com.za.nickname.generator.free.nickname.finder.R.id.toolbar);
        setupToolbar(toolbar);

        Button btn1, btn2, btn3, btn4, btn5, btn6;

        btn1 = (Button) findViewById(com.za.nickname.generator.free.nickname.finder.R.id.btn1_dashboard);
        btn2 = (Button) findViewById(com.za.nickname.generator.free.nickname.finder.R.id.btn2_dashboard);
        btn3 = (Button) findViewById(com.za.nickname.generator.free.nickname.finder.R.id.btn3_dashboard);
        btn4 = (Button) findViewById(com.za.nickname.generator.free.nickname.finder.R.id.btn4_dashboard);
        btn5 = (Button) findViewById(com.za.nickname.generator.free.nickname.finder.R.id.btn5_dashboard);
        btn6 = (Button) findViewById(com.za.nickname.generator.free.nickname.finder.R.id.btn6_dashboard);
        otherAppsCard = findViewById(com.za.nickname.generator.free.nickname.finder.R.id.mcv_oth_rv);


        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);


        drawerLayout = findViewById(com.za.nickname.generator.free.nickname.finder.R.id.drawer_layout);
        LinearLayout holder = findViewById(com.za.nickname.generator.free.nickname.finder.R.id.holder);

        // The toggle links the drawer with the toolbar and the holder layout and is registered so
        // that it follows drawer movement.
        DrawerToggle toggle = new DrawerToggle(this, drawerLayout, toolbar, holder);
        drawerLayout.addDrawerListener(toggle);

        // A transparent scrim with zero elevation leaves the content behind the open drawer
        // undimmed.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        drawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        drawerLayout.setDrawerElevation(0f);

        // Sync the toggle's indicator with the current drawer state
        DrawerLayout toggleDrawer = toggle.drawer;
        View startDrawer = DrawerToggle.findDrawerWithGravity(toggleDrawer, GravityCompat.START);
        // An offset of 1 draws the indicator in its open state and 0 in its closed state, matching
        // the drawer at startup.
        if (startDrawer != null && toggleDrawer.isDrawerOpen(startDrawer)) {
            toggle.applyOffset(1.0F);
        } else {
            toggle.applyOffset(0.0F);
        }
        if (toggle.indicatorEnabled) {
            ArrowDrawable arrow = toggle.drawable;
            View drawerView = DrawerToggle.findDrawerWithGravity(toggleDrawer, GravityCompat.START);
            // The accessibility description names the action a tap performs: close when the drawer
            // is open, open otherwise.
            int description = drawerView != null && toggleDrawer.isDrawerOpen(drawerView)
                    ? toggle.closeDescRes : toggle.openDescRes;
            boolean warned = toggle.warnedHomeAsUp;
            ToggleDelegate delegate = toggle.delegate;
            // The warning is logged at most once, because the flag is set after the first time.
            if (!warned && !delegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.warnedHomeAsUp = true;
            }
            delegate.setUpIndicator(arrow, description);
        }


        NavigationView navigationView = findViewById(com.za.nickname.generator.free.nickname.finder.R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        // 30000 ms, so the rating prompt runs 30 seconds after creation unless onDestroy cancels
        // the timer first.
        timer.schedule(new RatingPromptTask(this), 30000);

        otherAppsRecycler=findViewById(com.za.nickname.generator.free.nickname.finder.R.id.rv_other_pps);
        // The adapter receives the list read under "otherapps", and clicks on it go to the
        // AppListener.
        ArrayList appList = readAppList(this, "otherapps");
        RecyclerView.Adapter adapter = new OtherAppsAdapter(this, appList,new AppListener(this,0,this));
        otherAppsRecycler.setAdapter(adapter);
        otherAppsRecycler.setLoopEnabled(true) ;
        otherAppsRecycler.setCanTouch(true);
        otherAppsRecycler.setClickable(true);

        // Start auto scrolling in the forward direction
        AutoScrollRecyclerView recycler = otherAppsRecycler;
        int speed = recycler.speed;
        // Scrolling runs forward: reverse is cleared on the recycler and pushed to its layout
        // manager before the scroll starts. Any manager that is not a LinearLayoutManager is cast
        // to StaggeredGridLayoutManager.
        recycler.reverse = false;
        recycler.speed = speed;
        recycler.autoScrolling = true;
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            if (manager != null) {
                manager.setReverseLayout(recycler.reverse);
            }
        } else {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            if (manager != null) {
                manager.setReverseLayout(recycler.reverse);
            }
        }
        recycler.startScroll();

        setupMoreAppsDialog(this);

        // Create the shared update component once per process
        Context applicationContext = getApplicationContext();
        AppComponent component;
        // The class lock makes the null check and the build a single step, so concurrent callers
        // share one component per process.
        synchronized (ComponentsHolder.class) {
            if (ComponentsHolder.component == null) {
                SnackbarBuilder builder = new SnackbarBuilder();
                Context appContext = applicationContext.getApplicationContext();
                // The application context of the application context is preferred, with the given
                // context used when that is null.
                builder.contextModule = new ContextProvider(appContext != null ? appContext : applicationContext);
                ComponentsHolder.component = builder.build();
            }
            component = ComponentsHolder.component;
        }
        appUpdateManager = (UpdateClient) ((ComponentProvider) component.managerProvider).get();
        updateListener = new InstallStateListener(this);
        // The install listener is registered before the first check, so it is in place when the
        // check starts.
        appUpdateManager.registerListener(updateListener);
        checkForAppUpdate();
    }


    @Override
    public final void onDestroy() {
        // The rating prompt must not run on a destroyed screen, nor its thread keep it alive.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On first launch this repeats the scroll start made in onCreate. When App.isPremium is
        // set, the scroll is not restarted and the other-apps card is hidden instead.
        if (!App.isPremium) {
            AutoScrollRecyclerView recycler = otherAppsRecycler;
            if (recycler != null) {
                int speed = recycler.speed;
                recycler.reverse = false;
                recycler.speed = speed;
                recycler.autoScrolling = true;
                RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    if (manager != null) {
                        manager.setReverseLayout(recycler.reverse);
                    }
                } else {
                    StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
                    if (manager != null) {
                        manager.setReverseLayout(recycler.reverse);
                    }
                }
                recycler.startScroll();
            }
        } else {
            // The card is null-checked, but the recycler above is guarded the same way in case
            // onCreate did not get that far.
            if (otherAppsCard != null) {
                otherAppsCard.setVisibility(View.GONE);
            }

        }
    }

}
