/*
 * Covers start-up under Robolectric: the static state of App, the splash screen's consent and ad
 * loading before Dashboard, the app-open ad when the app returns to the foreground, and banner
 * loading. Ad loads are recorded in AdsStandIn.requests as context and unit pairs, and
 * AdsStandIn.fill decides whether they fill; setUp clears both so each test sees only its own
 * requests. The cases show each kind of ad trying its high, medium and normal floor units in that
 * order and stopping at the first that fills.
 */
package com.miberen.gamersnicknames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.widget.FrameLayout;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdsStandIn;
import com.miberen.gamersnicknames.Activites.Dashboard;
import com.miberen.gamersnicknames.Activites.SplashScreen;
import com.miberen.gamersnicknames.Ads.App;
import com.za.nickname.generator.free.nickname.finder.R;

import app.ads2.AppOpenAdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** App start, splash, app-open ad, banner ads. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // requests and fill are static, so they are reset here; otherwise one test's requests
        // would show in the next.
        AdsStandIn.requests.clear();
        AdsStandIn.fill = false;
    }

    @After
    public void tearDown() {
        // Several tests set fill to true, so it goes back to false after each test.
        AdsStandIn.fill = false;
    }

    /** The ad units this test's application asked for, oldest first. */
    private List<String> requests() {
        List<String> units = new ArrayList<>();
        for (Pair<android.content.Context, String> request : AdsStandIn.requests) {
            // Compares by reference, keeping only requests made with this test's Application
            // object.
            if (request.first == app) {
                units.add(request.second);
            }
        }
        return units;
    }

    private List<String> units(int... ids) {
        List<String> units = new ArrayList<>();
        for (int id : ids) {
            // Resolves each resource id to its ad unit string, keeping the order given.
            units.add(app.getString(id));
        }
        return units;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(int seconds) {
        // Moves the main looper's clock forward, running tasks delayed up to that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void assertOpens(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    private int launchCount() {
        // The launch counter in the mpPref preferences, which reads 0 until the first splash
        // launch.
        return app.getSharedPreferences("mpPref", 0).getInt("ratingDialogFirstTimeCounter", 0);
    }

    @Test
    public void appStartReadsProductAndInitialisesAds() {
        assertEquals(app.getString(R.string.PRODUCT_ID), App.productId);
        assertFalse(App.isPremium);
        idle();
        // Once the looper runs, ad initialisation has logged under MobileAds_initialize_.
        assertFalse(ShadowLog.getLogsForTag("MobileAds_initialize_").isEmpty());
    }

    @Test
    public void launchEndsOnDashboardAfterEveryStartupFloorFails() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle();
        // With fill false, every startup floor is requested from high to normal before the failure
        // toast and Dashboard.
        assertEquals(units(R.string.admob_startup_hf, R.string.admob_startup_mf, R.string.admob_startup), requests());
        assertEquals("Failed to load Ads", ShadowToast.getTextOfLatestToast());
        assertOpens(splash, Dashboard.class);
        assertTrue(splash.isFinishing());
        assertEquals(1, launchCount());

        Robolectric.buildActivity(SplashScreen.class).setup();
        // Each splash launch adds one to the counter.
        assertEquals(2, launchCount());
    }

    @Test
    public void startupAdThatLoadsIsShownThenDashboard() {
        AdsStandIn.fill = true;
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle();
        // When the first floor fills, no other unit is requested and no toast appears.
        assertEquals(units(R.string.admob_startup_hf), requests());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertOpens(splash, Dashboard.class);
    }

    @Test
    public void consentFailureStillReachesDashboard() {
        // Without an active network, consent fails and no ad is requested; Dashboard opens only
        // once 9 seconds pass and the progress bar reaches 100.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle();
        assertTrue(requests().isEmpty());
        assertNull(shadowOf(splash).getNextStartedActivity());

        idleFor(9);
        assertEquals(100, splash.progressBar.getProgress());
        assertOpens(splash, Dashboard.class);
        assertTrue(requests().isEmpty());
    }

    @Test
    public void premiumSkipsConsentAndAds() {
        // commit writes at once, so re-running onCreate reads the purchase flag.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_in_app_purchased", true).commit();
        ((App) app).onCreate();
        assertTrue(App.isPremium);

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idleFor(2);
        // A premium launch still waits: there is no Dashboard after 2 seconds and there is one
        // after 4, with no ad requested, not even for a banner.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(2);
        assertOpens(splash, Dashboard.class);

        FrameLayout container = new FrameLayout(splash);
        App.loadBannerAd(splash, container);
        idle();
        assertTrue(requests().isEmpty());
    }

    @Test
    public void appOpenAdFloorsOnReturnToForegroundButNotOverSplash() {
        // Android starts the manifest's lifecycle-process provider with the process; Robolectric
        // starts none, so the test does.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        idle();
        assertEquals(units(R.string.admob_startup_hf, R.string.admob_startup_mf, R.string.admob_startup), requests());

        ActivityController<Activity> next = Robolectric.buildActivity(Activity.class).setup();
        // The splash goes away and the remaining activity is stopped, so the process is in the
        // background; idleFor(1) lets the process lifecycle record that.
        splash.pause().stop().destroy();
        next.pause().stop();
        idleFor(1);
        AdsStandIn.requests.clear();
        // Returning to the foreground asks for the app-open floors again, all three while fill is
        // false.
        next.restart();
        idle();
        assertEquals(units(R.string.admob_startup_hf, R.string.admob_startup_mf, R.string.admob_startup), requests());
        next.stop();
        idleFor(1);

        // The next return: the high and medium floors fail, the normal one fills; loading is over.
        AdsStandIn.requests.clear();
        next.restart();
        // Runs queued tasks one at a time, at most 100 of them, until two requests are recorded,
        // so fill turns true only before the normal floor is asked for.
        for (int i = 0; i < 100 && requests().size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        AdsStandIn.fill = true;
        idle();
        assertEquals(units(R.string.admob_startup_hf, R.string.admob_startup_mf, R.string.admob_startup), requests());
        // After the normal floor fills, isLoadingAd is back to false.
        assertFalse(AppOpenAdManager.isLoadingAd);
        next.stop();
        idleFor(1);
    }

    @Test
    public void bannerFloorsInOrderAndOnlyALoadedBannerIsAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        App.loadBannerAd(activity, container);
        idle();
        assertEquals(units(R.string.admob_banner_hf, R.string.admob_banner_mf, R.string.admob_banner), requests());
        // Failed banners leave the container empty.
        assertEquals(0, container.getChildCount());

        AdsStandIn.requests.clear();
        AdsStandIn.fill = true;
        App.loadBannerAd(activity, container);
        idle();
        assertEquals(Arrays.asList(app.getString(R.string.admob_banner_hf)), requests());
        // When the high floor fills, only that unit is requested and the AdView becomes the
        // container's first child.
        assertTrue(container.getChildAt(0) instanceof AdView);
    }
}
