// Stand-in for the Play Billing library's ProxyBillingActivity: starts the Play Store's buy
// PendingIntent and hands its result to the client's purchases listener as the
// PURCHASES_UPDATED broadcast (see billing.BroadcastManager).
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import billing.BroadcastManager;

public class ProxyBillingActivity extends Activity {
    public static final int REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            if (buyIntent == null) {
                throw new IntentSender.SendIntentException("No BUY_INTENT given.");
            }
            startIntentSenderForResult(buyIntent.getIntentSender(), REQUEST_CODE, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Bundle result = new Bundle();
            result.putInt("RESPONSE_CODE", 6);
            result.putString("DEBUG_MESSAGE", "An internal error occurred.");
            sendResult(result);
            finish();
        }
    }

    /** The store's answer goes out as is; none at all counts as canceled (1) or error (6). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            Bundle result = data == null || data.getExtras() == null ? new Bundle() : data.getExtras();
            if (!result.containsKey("RESPONSE_CODE")) {
                result.putInt("RESPONSE_CODE", resultCode == RESULT_CANCELED ? 1 : 6);
            }
            sendResult(result);
        }
        finish();
    }

    public final void sendResult(Bundle result) {
        Intent intent = new Intent(BroadcastManager.ACTION);
        intent.setPackage(getPackageName());
        intent.putExtras(result);
        sendBroadcast(intent);
    }
}
