// Stand-in for the Play Billing library's BillingBroadcastManager: receives the purchase-flow
// results that ProxyBillingActivity broadcasts and hands them to the client's purchases listener.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.s_2;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers once per instance for PURCHASES_UPDATED, unexported from API 33 on, and turns each
 * broadcast's extras into a status and a purchase list for the listener; with no listener, the
 * result is dropped with a log.
 */
public final class BroadcastManager extends BroadcastReceiver {
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";
    public static final String TAG = "BillingBroadcastManager";
    public final Context context;
    public PurchasesUpdatedListener listener;
    public boolean registered;

    public BroadcastManager(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void register() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter(ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        registered = true;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        if (listener == null) {
            s_2.e(TAG, "PurchasesUpdatedListener is null - no way to return the response.");
            return;
        }
        Bundle extras = intent.getExtras();
        BillingStatus status = BillingResults.fromCode(s_2.a(extras, TAG), s_2.c(extras, TAG));
        listener.onPurchasesUpdated(status, readPurchases(extras));
    }

    /** The purchases of a result, from its lists or its single entry; null when it has none. */
    public static List readPurchases(Bundle extras) {
        if (extras == null) {
            return null;
        }
        ArrayList<String> data = extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data == null) {
            String single = extras.getString("INAPP_PURCHASE_DATA");
            if (single == null) {
                return null;
            }
            data = new ArrayList<>();
            data.add(single);
        }
        ArrayList purchases = new ArrayList();
        try {
            for (String json : data) {
                purchases.add(new Purchase(json));
            }
        } catch (JSONException e) {
            s_2.f(TAG, "Got an exception trying to decode the purchase!", e);
            return null;
        }
        return purchases;
    }
}
