// Stand-in for the Play Billing library's client (BillingClientImpl). MainActivity.initBilling
// binds it to the Play Store's billing service itself; where no such service resolves (as under
// Robolectric) it stays unconnected, so nothing is ever bought. completePurchase is for a test's
// own call only: nothing in the app calls it.
package billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.i3_2;
import com.google.android.gms.internal.play_billing.l3_2;
import com.google.android.gms.internal.play_billing.s_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.tasks.b_2;

/**
 * Holds the connection state and service binder that BillingServiceConnection and querySkuDetails
 * share. A call that needs the service checks isReady first, then runs on a cached daemon pool
 * through submit, and its listener's answer is posted to the main looper. Events are logged to
 * Logcat under BillingLogger.
 */
public class PlayBillingClient extends b_2 {
    public static final String TAG = "BillingClient";
    public static final String VERSION = "5.0.0";

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int state;
    public BillingServiceConnection connection;
    public final Context context;
    public final String version;
    public final Handler handler;
    public final PendingParams pendingParams;
    public final BroadcastManager broadcastManager;
    public volatile boolean subscriptionsSupported;
    public volatile boolean extraParamsSupported;
    public volatile boolean multiItemSupported;
    public volatile boolean productDetailsSupported;
    public volatile boolean pendingPurchasesSupported;
    public volatile boolean subscriptionPendingSupported;
    public volatile boolean alternativeBilling;
    public volatile boolean offerTokensSupported;
    public volatile boolean skuPackageSupported;
    public ExecutorService executor;

    public PlayBillingClient(PendingParams pendingParams, Context context, PurchasesUpdatedListener listener) {
        super(context, VERSION);
        this.pendingParams = pendingParams;
        this.context = context;
        this.version = VERSION;
        this.handler = new Handler(Looper.getMainLooper());
        this.broadcastManager = new BroadcastManager(context, listener);
        broadcastManager.register();
    }

    public boolean isReady() {
        return state == 2 && g != null && connection != null;
    }

    public void logFailure(BillingEvents event) {
        Log.w("BillingLogger", event.toString());
    }

    public void logSuccess(BillingEvents event) {
        Log.d("BillingLogger", event.toString());
    }

    @Override
    public void g(BillingEvents event) {
        logFailure(event);
    }

    /** Hands status, with no purchases, to the purchases listener on the main looper. */
    public void postResult(final BillingStatus status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                PurchasesUpdatedListener listener = broadcastManager.listener;
                if (listener != null) {
                    listener.onPurchasesUpdated(status, null);
                }
            }
        });
    }

    /**
     * Runs task on the client's worker threads. Past 95 % of timeoutMillis an unfinished task is
     * cancelled and onTimeout (if any) runs on timeoutHandler. Null when the task cannot start.
     */
    public Future submit(Callable task, long timeoutMillis, final Runnable onTimeout, Handler timeoutHandler) {
        try {
            if (executor == null) {
                executor = Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable, "PlayBillingLibrary");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            final Future future = executor.submit(task);
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        s_2.e(TAG, "Async task is taking too long, cancel it!");
                        if (onTimeout != null) {
                            onTimeout.run();
                        }
                    }
                }
            }, (long) (timeoutMillis * 0.95d));
            return future;
        } catch (Exception e) {
            s_2.f(TAG, "Async task throws exception!", e);
            return null;
        }
    }

    /**
     * Asks the connected service for the details of skus of type (getSkuDetails, API 3); the
     * listener gets them on the main looper, or a failed status and null.
     */
    public void querySkuDetails(final String type, final List skus, final SkuDetailsListener listener) {
        if (!isReady()) {
            logFailure(BillingEvents.failure(2, 8, BillingResults.serviceDisconnected));
            deliver(listener, BillingResults.serviceDisconnected, null);
            return;
        }
        // The library splits the list into batches of 20 and rejects an empty type or list before
        // calling the service; this stub instead sends all skus in one API-3 call, and a null list
        // throws inside the task and ends as serviceDisconnected.
        Future future = submit(new Callable() {
            @Override
            public Object call() {
                try {
                    Bundle skusBundle = new Bundle();
                    skusBundle.putStringArrayList("ITEM_ID_LIST", new ArrayList<String>(skus));
                    i3_2 binder = (i3_2) g;
                    Parcel request = binder.P();
                    request.writeInt(3);
                    request.writeString(context.getPackageName());
                    request.writeString(type);
                    request.writeInt(1);
                    skusBundle.writeToParcel(request, 0);
                    Parcel reply = binder.T(request, 2);
                    Bundle response = (Bundle) l3_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    int code = s_2.a(response, TAG);
                    if (code != 0) {
                        BillingStatus status = BillingResults.fromCode(code, s_2.c(response, TAG));
                        logFailure(BillingEvents.failure(23, 8, status));
                        deliver(listener, status, null);
                        return null;
                    }
                    ArrayList details = new ArrayList();
                    ArrayList<String> list = response.getStringArrayList("DETAILS_LIST");
                    if (list != null) {
                        for (String json : list) {
                            details.add(new SkuDetails(json));
                        }
                    }
                    deliver(listener, BillingResults.ok, details);
                } catch (Exception e) {
                    s_2.f(TAG, "querySkuDetailsAsync got a remote exception (try to reconnect).", e);
                    logFailure(BillingEvents.failure(26, 8, BillingResults.serviceDisconnected));
                    deliver(listener, BillingResults.serviceDisconnected, null);
                }
                return null;
            }
        }, 30000L, new Runnable() {
            @Override
            public void run() {
                logFailure(BillingEvents.failure(24, 8, BillingResults.timeout));
                listener.onSkuDetailsResponse(BillingResults.timeout, null);
            }
        }, handler);
        if (future == null) {
            logFailure(BillingEvents.failure(25, 8, BillingResults.serviceDisconnected));
            deliver(listener, BillingResults.serviceDisconnected, null);
        }
    }

    public void deliver(final SkuDetailsListener listener, final BillingStatus status, final List details) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(status, details);
            }
        });
    }

    /**
     * For a test's own call only: the Play Store's answer to a paid purchase of productId, sent
     * the way ProxyBillingActivity sends it, so it reaches the purchases listener on the main
     * looper. The purchase is not yet acknowledged.
     */
    public void completePurchase(String productId) throws JSONException {
        JSONObject purchase = new JSONObject();
        purchase.put("orderId", "GPA." + UUID.randomUUID());
        purchase.put("packageName", context.getPackageName());
        purchase.put("productId", productId);
        purchase.put("purchaseTime", System.currentTimeMillis());
        purchase.put("purchaseState", 0);
        purchase.put("purchaseToken", UUID.randomUUID().toString());
        purchase.put("acknowledged", false);
        ArrayList<String> data = new ArrayList<>();
        data.add(purchase.toString());
        Intent intent = new Intent(BroadcastManager.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra("RESPONSE_CODE", 0);
        intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data);
        context.sendBroadcast(intent);
    }
}
