package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.miberen.gamersnicknames.Ads.App;
import com.miberen.gamersnicknames.MainActivity;

import java.util.ArrayList;
import java.util.List;

import billing.BillingSetupListener;
import billing.BillingStatus;
import billing.SkuDetailsListener;

import moreapps.AppInfo;

/**
 * Kind 0 is told which of the other apps was tapped (activity is the screen that shows them) and
 * opens that app's page. Kind 1 follows the billing client's setup for MainActivity.initBilling;
 * data is the list that becomes MainActivity.skuDetailsList.
 */
public final class AppListener implements BillingSetupListener, SkuDetailsListener {
    public final Object activity;
    public final int kind;
    public final Object data;

    public AppListener(Object activity, int kind, Object data) {
        this.activity = activity;
        this.kind = kind;
        this.data = data;
    }

    /**
     * Opens the app's URL with a VIEW intent. If no app can open it, the error is only logged.
     */
    public final void onAppClicked(AppInfo app) {
        try {
            ((Activity) activity).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.appUrl)));
        } catch (Exception e) {
            Log.e("AppListener", e.toString());
        }
    }

    /**
     * Kind 1: once connected, asks for the details of the one product, App.productId, a one-time
     * ("inapp") item. Any other result leaves the list empty, so a tap on rem_ads tells
     * "Packages under Process".
     */
    @Override
    public void onSetupFinished(BillingStatus status) {
        switch (kind) {
            case 1: {
                if (status.getResponseCode() != 0) {
                    return;
                }
                MainActivity mainActivity = (MainActivity) activity;
                ArrayList skus = new ArrayList();
                skus.add(App.productId);
                mainActivity.billingClient.querySkuDetails("inapp", skus, this);
                break;
            }
        }
    }

    /**
     * Kind 1: the product's details fill the list MainActivity buys from. A failed query adds
     * nothing.
     */
    @Override
    public void onSkuDetailsResponse(BillingStatus status, List skuDetails) {
        switch (kind) {
            case 1: {
                if (status.getResponseCode() == 0 && skuDetails != null) {
                    ((ArrayList) data).addAll(skuDetails);
                }
                break;
            }
        }
    }
}
