/*
 * Robolectric tests of the Dashboard screen. They cover its buttons and the click count they
 * store, the side drawer, the exit dialog, the other-apps strip and the more-apps dialog, the
 * in-app update bar and flow, the timing of the rating prompt, and CustomImageView's drawing.
 * setUp clears the static update component and the snackbar queue's current and next entries
 * before building a fresh Dashboard, because these static values would otherwise carry over
 * between tests in one process. Most tests click views and read the next started intent from the
 * shadow activity; idle runs the main looper so posted work finishes first.
 */
package com.miberen.gamersnicknames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.miberen.gamersnicknames.Activites.AutoGenActivity;
import com.miberen.gamersnicknames.Activites.Dashboard;
import com.miberen.gamersnicknames.Activites.GenerateNames;
import com.miberen.gamersnicknames.Activites.SavedNames;
import com.za.nickname.generator.free.nickname.finder.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.listeners.AppListener;
import app.listeners.RatingPromptTask;
import app.ui.OtherAppsAdapter;
import bars.SnackbarQueue;
import update.ComponentsHolder;

/** The Dashboard and what it shows. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Prefix of every store listing URL the tests expect; the package name is appended to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private Dashboard dashboard;

    @Before
    public void setUp() {
        // The update component and the bar queue live per process, as in the app; each test is
        // a fresh app start.
        ComponentsHolder.component = null;
        SnackbarQueue.getInstance().current = null;
        SnackbarQueue.getInstance().next = null;
        // Built only after the static resets so that the new Dashboard starts from empty state.
        dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private void click(int id) {
        dashboard.findViewById(id).performClick();
    }

    /**
     * Reads the "pr" int, the key CountPrefs.saveCount writes, from the "count" file opened with
     * mode 0 (MODE_PRIVATE); the result is 0 when nothing has been saved yet.
     */
    private int savedCount() {
        return dashboard.getSharedPreferences("count", 0).getInt("pr", 0);
    }

    /**
     * Depth-first search over the view tree that returns the first TextView whose text equals
     * text, or null; contentEquals compares against any CharSequence, so styled text matches too.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each of the five screen buttons is expected to add one to the stored count, while the rate
     * button opens the store and leaves the count unchanged.
     */
    @Test
    public void eachButtonStartsItsScreenAndCountsInAppLaunches() {
        click(R.id.btn1_dashboard);
        assertEquals(GenerateNames.class.getName(), nextStarted().getComponent().getClassName());
        int[] savedButtons = {R.id.btn2_dashboard, R.id.btn3_dashboard, R.id.btn4_dashboard};
        String[] screens = {"Saved", "Rare", "Top"};
        for (int i = 0; i < savedButtons.length; i++) {
            click(savedButtons[i]);
            Intent intent = nextStarted();
            assertEquals(SavedNames.class.getName(), intent.getComponent().getClassName());
            assertEquals(screens[i], intent.getStringExtra("typeScreen"));
        }
        click(R.id.btn5_dashboard);
        assertEquals(AutoGenActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Five screen-opening clicks so far give 5; the rate click below must not change it.
        assertEquals(5, savedCount());

        click(R.id.btn6_dashboard);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + "com.za.nickname.generator.free.nickname.finder", rate.getDataString());
        assertEquals(5, savedCount());

        // A new Dashboard goes on from the saved count.
        Dashboard again = Robolectric.buildActivity(Dashboard.class).setup().get();
        // The second Dashboard goes on from the saved 5, and one more click stores 6, showing that
        // the count is read back rather than restarted at 0.
        again.findViewById(R.id.btn1_dashboard).performClick();
        assertEquals(6, savedCount());
    }

    /** Runs the drawer's slide animation to its end (Robolectric draws no frames). */
    private static void settle(DrawerLayout drawer) {
        // 100 steps of 16 ms give about 1.6 s of looper time; calling computeScroll after each
        // step moves the drawer toward its target, because no frames are drawn.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerOpensFromToolbarSlidesContentAndItsItemsRoute() {
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        Toolbar toolbar = dashboard.findViewById(R.id.toolbar);
        ArrayList<View> navButton = new ArrayList<>();
        // The toolbar's navigation button has no id, so it is found by its content description,
        // the drawer-open string.
        toolbar.findViewsWithText(navButton, dashboard.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, navButton.size());
        navButton.get(0).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        View holder = dashboard.findViewById(R.id.holder);
        // With the drawer fully open, the content holder is expected at a scale of 1 - 1/7, about
        // 0.857, and shifted right by the nav view's width.
        assertEquals(1 - 1 / 7f, holder.getScaleX(), 0.001f);
        assertEquals(dashboard.findViewById(R.id.nav_view).getWidth(), holder.getTranslationX(), 0.5f);

        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        // performIdentifierAction runs the menu item as a tap would, through the NavigationView's
        // item listener.
        nav.getMenu().performIdentifierAction(R.id.nav_rare, 0);
        Intent intent = nextStarted();
        assertEquals(SavedNames.class.getName(), intent.getComponent().getClassName());
        assertEquals("Rare", intent.getStringExtra("typeScreen"));
        // A drawer item counts as a launch just as the button does: the count is 1 after this
        // first tap.
        assertEquals(1, savedCount());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Once the drawer has closed after the item tap, the holder is back at full scale.
        assertEquals(1f, holder.getScaleX(), 0.001f);
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());

        // Back with the drawer open closes it and does not offer to exit.
        drawer.openDrawer(GravityCompat.START, false);
        // pendingDialog is the exit dialog; it must stay hidden when back only closes the drawer.
        dashboard.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(dashboard.pendingDialog.isShowing());
    }

    @Test
    public void backShowsExitDialogWhoseExitFinishes() {
        // With no drawer open, back shows the exit dialog and does not finish the activity yet.
        dashboard.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(dashboard.isFinishing());
        dialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void otherAppsStripListsTheJsonAppsAndOpensTheTappedOne() {
        RecyclerView strip = dashboard.findViewById(R.id.rv_other_pps);
        AutoScrollRecyclerView autoScroll = (AutoScrollRecyclerView) strip;
        // sourceAdapter holds the three apps, while the strip's own adapter reports
        // Integer.MAX_VALUE rows so that positions wrap over those three.
        assertEquals(3, autoScroll.sourceAdapter.getItemCount());
        // Looping: the list repeats without end.
        assertEquals(Integer.MAX_VALUE, strip.getAdapter().getItemCount());
        // It scrolls by itself.
        View firstRow = strip.getChildAt(0);
        // The first row's left edge is recorded and compared after 160 ms of main-looper time; a
        // smaller value means the strip moved left on its own.
        int left = firstRow.getLeft();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(160));
        assertTrue(firstRow.getLeft() < left);
        View first = findText(strip, "Name Styler");
        assertNotNull(first);
        // The rating TextView sits in the same row as the title, so it is looked up through the
        // title's parent.
        assertEquals("4.5", ((TextView) ((ViewGroup) first.getParent()).findViewById(R.id.tv_rating)).getText().toString());
        ((View) first.getParent()).performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE + "com.example.namestyler", intent.getDataString());

        // With no apps yet there is nothing to repeat: no rows, and scrolling goes on.
        autoScroll.setAdapter(new OtherAppsAdapter(dashboard, new ArrayList(), new AppListener(dashboard, 0, dashboard)));
        // An empty list makes the adapter report 0 rather than Integer.MAX_VALUE, so no rows are
        // laid out; idling afterwards shows that scrolling runs on an empty strip without failing.
        assertEquals(0, strip.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(160));
        assertEquals(0, strip.getChildCount());
    }

    @Test
    public void moreAppsDialogListsTheJsonAppsOpensThemAndCloses() {
        click(R.id.moreBtn);
        idle();
        Dialog dialog = dashboard.moreAppsDialog;
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.rv_more_apps);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 1 is the second app, and the im3_none view below opens the third, so both the list
        // rows and that view link to the store.
        list.getChildAt(1).performClick();
        assertEquals(STORE + "com.example.symbolkeyboard", nextStarted().getDataString());
        dialog.findViewById(R.id.im3_none).performClick();
        assertEquals(STORE + "com.example.appthree", nextStarted().getDataString());
        dialog.findViewById(R.id.closeBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void installStatesReachTheDashboard() {
        // No Play Store: the update check found nothing, so no bar.
        View decor = dashboard.getWindow().getDecorView();
        assertNull(findText(decor, "New app is ready!"));

        // The test expects state 11 to bring up the "New app is ready!" bar with a visible Install
        // action, and a click on Install to remove the bar.
        dashboard.appUpdateManager.postInstallState(11);
        idle();
        View message = findText(decor, "New app is ready!");
        assertNotNull(message);
        SnackbarContentLayout bar = (SnackbarContentLayout) message.getParent();
        assertEquals(View.VISIBLE, bar.getActionView().getVisibility());
        assertEquals("Install", bar.getActionView().getText().toString());
        bar.getActionView().performClick();
        idle();
        assertNull(findText(decor, "New app is ready!"));

        // The test expects state 2 only to toast its number while the listener stays registered,
        // and state 4 to unregister it, checked through the listeners list under b.
        dashboard.appUpdateManager.postInstallState(2);
        idle();
        assertEquals("InstallStateUpdatedListener: state: 2", ShadowToast.getTextOfLatestToast());
        assertTrue(dashboard.appUpdateManager.b.listeners.contains(dashboard.updateListener));
        dashboard.appUpdateManager.postInstallState(4);
        idle();
        assertFalse(dashboard.appUpdateManager.b.listeners.contains(dashboard.updateListener));

        // 123 is the request code the update flow uses; a canceled result toasts the result code
        // 0.
        dashboard.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled by user! Result Code: 0", ShadowToast.getTextOfLatestToast());
    }

    /** A Dashboard start whose own update check has run on the Play Store's executor. */
    private static Dashboard startAndCheck() {
        // The update check runs on the looper of the service's executor, not on the main one, so
        // that looper is idled first and the main looper after it, letting results reach the
        // activity.
        Dashboard started = Robolectric.buildActivity(Dashboard.class).setup().get();
        shadowOf(started.appUpdateManager.service.executor.getHandler().getLooper()).idle();
        idle();
        return started;
    }

    @Test
    public void updateCheckWithThePlayStoreStartsTheFlowOrShowsTheBar() {
        // Registers a component in com.android.vending that answers the update-service bind
        // action, so the update manager has a service to bind to.
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.UpdateService");
        shadowOf(dashboard.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(dashboard.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.play.core.install.BIND_UPDATE_SERVICE"));
        // Reset again so that the first start below builds its component with the service already
        // present.
        ComponentsHolder.component = null;
        Dashboard first = startAndCheck();
        // Setting the store's version code to 2 gives the next start's check a newer version to
        // find.
        first.appUpdateManager.setStoreVersionCode(2);

        Dashboard second = startAndCheck();
        ShadowActivity.IntentSenderRequest flow = shadowOf(second).getLastIntentSenderRequest();
        // On the second start the check launches the flow through an IntentSender with request
        // code 123, and sending it starts an activity in the vending package.
        assertEquals(123, flow.requestCode);
        flow.send();
        assertEquals("com.android.vending", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());

        // After state 11, a new start does not launch the flow again but shows the ready bar at
        // once.
        second.appUpdateManager.postInstallState(11);
        Dashboard third = startAndCheck();
        assertNull(shadowOf(third).getLastIntentSenderRequest());
        assertNotNull(findText(third.getWindow().getDecorView(), "New app is ready!"));
    }

    @Test
    public void ratingPromptFromTheThirdLaunchAtMostOnceADay() {
        SharedPreferences prefs = dashboard.getSharedPreferences("mpPref", 0);
        // A counter of 2 is expected to be too low for the prompt, so no show time is stored.
        prefs.edit().putInt("ratingDialogFirstTimeCounter", 2).commit();
        new RatingPromptTask(dashboard).run();
        assertFalse(prefs.contains("lastRatingAPIDialogViewTime"));

        prefs.edit().putInt("ratingDialogFirstTimeCounter", 3).commit();
        long before = System.currentTimeMillis();
        // From a counter of 3 the prompt is requested and a show time is stored; before gives that
        // time a lower bound.
        new RatingPromptTask(dashboard).run();
        // The review request fails (no Play Store) and its listener still runs.
        idle();
        long shown = prefs.getLong("lastRatingAPIDialogViewTime", 0);
        assertTrue(shown >= before);

        long hourAgo = System.currentTimeMillis() - 3600000L;
        prefs.edit().putLong("lastRatingAPIDialogViewTime", hourAgo).commit();
        // A show one hour ago blocks a new prompt, so the stored time stays as it was.
        new RatingPromptTask(dashboard).run();
        assertEquals(hourAgo, prefs.getLong("lastRatingAPIDialogViewTime", 0));

        // One day (86,400,000 ms) plus one second ago is past the limit, so the prompt runs and
        // stores a later time.
        long dayAgo = System.currentTimeMillis() - 86400000L - 1000L;
        prefs.edit().putLong("lastRatingAPIDialogViewTime", dayAgo).commit();
        new RatingPromptTask(dashboard).run();
        assertTrue(prefs.getLong("lastRatingAPIDialogViewTime", 0) > dayAgo);
    }

    @Test
    public void customImageViewDrawsASquareAsWideAsTheView() {
        CustomImageView view = new CustomImageView(RuntimeEnvironment.getApplication(), null);
        // A view 40 wide and 60 tall: the width sets the side of the drawn square.
        view.layout(0, 0, 40, 60);
        ArrayList<Bitmap> drawn = new ArrayList<>();
        // This canvas records each bitmap passed to drawBitmap instead of drawing it, so the test
        // can see what onDraw produced.
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                drawn.add(bitmap);
            }
        };
        view.onDraw(canvas);
        // With no bitmap set, onDraw draws nothing.
        assertTrue(drawn.isEmpty());

        view.setBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        view.onDraw(canvas);
        assertEquals(1, drawn.size());
        // A 100 by 50 bitmap comes out at 40 by 40, following the view's width, not its height or
        // the source's aspect ratio.
        assertEquals(40, drawn.get(0).getWidth());
        assertEquals(40, drawn.get(0).getHeight());
    }
}
