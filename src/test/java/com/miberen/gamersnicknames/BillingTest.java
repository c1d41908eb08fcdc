/*
 * Robolectric tests of the Remove Ads path on Dashboard, using a billing client that never becomes
 * ready. A tap while the client is not ready must only show a toast. A completed purchase must set
 * App.isPremium, set "is_in_app_purchased" in the default preferences and hide the button. A
 * launchPurchaseFlow refusal must reach the purchases listener or, when that listener is null,
 * only the log. App.isPremium is static, so it is reset after each test to keep one test's
 * purchase from leaking into the next.
 */
package com.miberen.gamersnicknames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.miberen.gamersnicknames.Activites.Dashboard;
import com.miberen.gamersnicknames.Ads.App;
import com.za.nickname.generator.free.nickname.finder.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import billing.BillingResults;
import billing.BillingStatus;
import billing.PlayBillingClient;
import billing.PurchasesUpdatedListener;

/** Remove ads through the billing client (Play Store stand-in: unavailable, unpaid). */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @After
    public void notPremium() {
        App.isPremium = false;
    }

    /**
     * Idling the main looper after setup lets work posted during onCreate finish before any test
     * looks at the screen.
     */
    private static Dashboard launch() {
        Dashboard activity = Robolectric.buildActivity(Dashboard.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean purchasedInPrefs(Dashboard activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_in_app_purchased", false);
    }

    @Test
    public void removeAdsTapWithBillingUnavailableTellsUnderProcessAndBuysNothing() {
        Dashboard activity = launch();
        assertFalse(activity.billingClient.isReady());
        // Drops intents the launch itself may have started, so the null check below sees only what
        // the tap starts.
        shadowOf(activity).clearNextStartedActivities();

        activity.findViewById(R.id.rem_ads).performClick();
        idle();

        assertEquals("Packages under Process", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(App.isPremium);
        assertFalse(purchasedInPrefs(activity));
    }

    @Test
    public void completedPurchaseMakesUserPremiumAndLaterTapTellsAlreadyPurchased() throws Exception {
        Dashboard activity = launch();

        // The purchase uses App.productId so that it matches the product the app sells; the idle
        // lets any callback posted to the main looper run before the asserts.
        activity.billingClient.completePurchase(App.productId);
        idle();

        assertTrue(App.isPremium);
        assertTrue(purchasedInPrefs(activity));
        View removeAds = activity.findViewById(R.id.rem_ads);
        assertEquals(View.GONE, removeAds.getVisibility());

        removeAds.performClick();
        idle();
        assertEquals("You already have purchased", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchPurchaseFlowRefusalsEachPostTheirOwnStatus() throws Exception {
        Dashboard activity = launch();
        PlayBillingClient client = activity.billingClient;
        final List<BillingStatus> posted = new ArrayList<>();
        // The app's own listener is kept, and the wrapper passes every status on to it, so the app
        // still reacts as usual while the test records what was posted.
        final PurchasesUpdatedListener appListener = client.broadcastManager.listener;
        client.broadcastManager.listener = (status, purchases) -> {
            posted.add(status);
            appListener.onPurchasesUpdated(status, purchases);
        };
        ArrayList details = new ArrayList();
        // A minimal SkuDetails JSON holding only productId and type "inapp" is all this test hands
        // to launchPurchaseFlow.
        details.add(new SkuDetails("{\"productId\":\"" + App.productId + "\",\"type\":\"inapp\"}"));

        // Client not ready (billing unavailable): "disconnected" reaches the purchases listener,
        // which leaves the user unpaid.
        activity.launchPurchaseFlow(activity, details);
        idle();
        // One launch gives one status: a size of 1 shows the listener was called exactly once.
        assertEquals(1, posted.size());
        assertEquals(BillingResults.serviceDisconnected.getResponseCode(), posted.get(0).getResponseCode());
        assertFalse(App.isPremium);
        assertFalse(purchasedInPrefs(activity));

        // No purchases listener: nothing can be posted, the failure (reason 12) is only logged.
        client.broadcastManager.listener = null;
        // Clearing the log first makes the count of one below belong to this second launch alone.
        ShadowLog.clear();
        activity.launchPurchaseFlow(activity, details);
        idle();
        // Still 1: with the listener now null, nothing new reached the recorder.
        assertEquals(1, posted.size());
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("BillingLogger");
        assertEquals(1, logged.size());
        assertEquals(Log.WARN, logged.get(0).type);
        // The trailing space in "reason=12 " stops a longer code such as 120 from matching.
        assertTrue(logged.get(0).msg.contains("reason=12 "));
        assertTrue(logged.get(0).msg.contains(BillingResults.listenerMissing.getDebugMessage()));
    }
}
