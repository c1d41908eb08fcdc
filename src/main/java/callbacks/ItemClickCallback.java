package callbacks;

import android.view.View;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.OnSuccessListener;
import com.miberen.gamersnicknames.Activites.Dashboard;
import com.miberen.gamersnicknames.Ads.App;
import com.miberen.gamersnicknames.MainActivity;

import java.util.List;

import app.tasks.MultiTask;
import app.tasks.a_2;
import billing.BillingStatus;
import billing.PlayBillingClient;
import billing.PurchasesUpdatedListener;

/**
 * A callback whose behaviour depends on kind. Kind 6 is the billing client's purchases listener
 * that MainActivity.initBilling creates.
 */
public final class ItemClickCallback implements PurchasesUpdatedListener, OnSuccessListener {
    public final int kind;
    public final Object target;

    public ItemClickCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 5: the update info Dashboard.checkForAppUpdate asked for. An update already downloaded
     * (install status 11) gets the install bar at once; an available update (availability 2) that
     * may be installed flexibly (type 0) starts that flow, whose result comes back to
     * onActivityResult with request code 123.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 5: {
                Dashboard activity = (Dashboard) target;
                update.UpdateInfo info = (update.UpdateInfo) result;
                if (info.installStatus() == 11) {
                    activity.showUpdateSnackbar();
                } else if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(0)) {
                    try {
                        activity.appUpdateManager.startUpdateFlowForResult(info, 0, activity, 123);
                    } catch (android.content.IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * Kind 6: a purchase flow ended. Only a successful result with a purchased (not pending) item
     * makes the user premium: the flag is saved in the default prefs and App.isPremium is set, so
     * the next launch skips the ads, and both purchase views are hidden at once. A purchase not yet
     * acknowledged is acknowledged through MultiTask kind 1 when the client is connected. Any
     * other result leaves everything as it was.
     */
    @Override
    public void onPurchasesUpdated(BillingStatus status, List purchases) {
        switch (kind) {
            case 6: {
                MainActivity activity = (MainActivity) target;
                if (status.getResponseCode() != 0 || purchases == null) {
                    return;
                }
                for (Object item : purchases) {
                    Purchase purchase = (Purchase) item;
                    // State 1 is purchased; 2 is pending and is not paid yet.
                    if (purchase.getPurchaseState() != 1) {
                        continue;
                    }
                    activity.purchasePrefs.setPurchased(true);
                    App.isPremium = true;
                    if (activity.remAdsView != null)
                        activity.remAdsView.setVisibility(View.GONE);
                    if (activity.moreButtonAnimation != null)
                        activity.moreButtonAnimation.setVisibility(View.GONE);
                    PlayBillingClient client = activity.billingClient;
                    if (!purchase.isAcknowledged() && client != null && client.isReady()) {
                        client.submit(new MultiTask(1, client, new a_2(purchase.getPurchaseToken()), new n0.ItemLongClickCallback()), 30000L, null, client.handler);
                    }
                }
                break;
            }
        }
    }
}
