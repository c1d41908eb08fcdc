// Stand-in for the Play Billing library's task that asks the Play Store for a buy intent with
// extra params (getBuyIntentExtraParams) on the client's worker thread.
package billing;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.play_billing.i3_2;
import com.google.android.gms.internal.play_billing.l3_2;

import java.util.concurrent.Callable;

/**
 * Writes the request in getBuyIntentExtraParams order (API version, package, product, type, a null
 * payload, then the extras bundle) and returns the service's reply bundle.
 */
public final class LaunchFlowTask implements Callable {
    public final PlayBillingClient client;
    public final int apiVersion;
    public final String productId;
    public final String skuType;
    public final FlowParams flowParams;
    public final Bundle extraParams;

    public LaunchFlowTask(PlayBillingClient client, int apiVersion, String productId, String skuType, FlowParams flowParams, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.skuType = skuType;
        this.flowParams = flowParams;
        this.extraParams = extraParams;
    }

    @Override
    public Object call() throws Exception {
        i3_2 binder = (i3_2) client.g;
        Parcel request = binder.P();
        request.writeInt(apiVersion);
        request.writeString(client.context.getPackageName());
        request.writeString(productId);
        request.writeString(skuType);
        request.writeString(null);
        request.writeInt(1);
        extraParams.writeToParcel(request, 0);
        Parcel reply = binder.T(request, 8);
        Bundle result = (Bundle) l3_2.a(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }
}
