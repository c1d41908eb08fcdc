// Stand-in for the Play Billing library's service connection: once the Play Store's billing
// service is bound, checks that it sells one-time items (isBillingSupported, API 3) and reports
// the setup's outcome to the listener on the main looper.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.play_billing.i3_2;
import com.google.android.gms.internal.play_billing.s_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Runs the support check on the client's worker threads with a 30-second limit. Its outcome sets
 * the client's state (2 when connected, otherwise 0) and reaches the listener on the main looper.
 * The library also probes newer API versions here and sets its feature flags from them, but this
 * stub asks at API 3 only and sets just subscriptionsSupported.
 */
public final class BillingServiceConnection implements ServiceConnection {
    public final PlayBillingClient client;
    public final BillingSetupListener listener;

    public BillingServiceConnection(PlayBillingClient client, BillingSetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        s_2.d(PlayBillingClient.TAG, "Billing service connected.");
        client.g = new i3_2(service);
        Future future = client.submit(new Callable() {
            @Override
            public Object call() {
                checkBillingSupported();
                return null;
            }
        }, 30000L, new Runnable() {
            @Override
            public void run() {
                client.state = 0;
                client.g = null;
                client.logFailure(BillingEvents.failure(26, 6, BillingResults.timeout));
                listener.onSetupFinished(BillingResults.timeout);
            }
        }, client.handler);
        if (future == null) {
            client.logFailure(BillingEvents.failure(25, 6, BillingResults.serviceDisconnected));
            finish(BillingResults.serviceDisconnected);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The library also calls the listener's onBillingServiceDisconnected here, but this stub's
        // listener has no such method, so a lost connection goes unreported to it.
        s_2.e(PlayBillingClient.TAG, "Billing service disconnected.");
        client.g = null;
        client.state = 0;
    }

    public void checkBillingSupported() {
        String packageName = client.context.getPackageName();
        BillingStatus status;
        try {
            int code = isBillingSupported(3, packageName, "inapp");
            if (code == 0) {
                client.subscriptionsSupported = isBillingSupported(3, packageName, "subs") == 0;
                status = BillingResults.connected;
            } else {
                status = BillingResults.fromCode(code, "");
            }
        } catch (Exception e) {
            s_2.f(PlayBillingClient.TAG, "Exception while checking if billing is supported; try to reconnect", e);
            status = BillingResults.serviceDisconnected;
        }
        if (status.getResponseCode() == 0) {
            client.state = 2;
            client.logSuccess(BillingEvents.success(6));
        } else {
            client.state = 0;
            client.g = null;
            client.logFailure(BillingEvents.failure(42, 6, status));
        }
        finish(status);
    }

    public int isBillingSupported(int apiVersion, String packageName, String type) throws Exception {
        i3_2 binder = (i3_2) client.g;
        Parcel request = binder.P();
        request.writeInt(apiVersion);
        request.writeString(packageName);
        request.writeString(type);
        Parcel reply = binder.T(request, 1);
        int code = reply.readInt();
        reply.recycle();
        return code;
    }

    public void finish(final BillingStatus status) {
        client.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSetupFinished(status);
            }
        });
    }
}
