// Stand-in for the Play Billing library's client (BillingClientImpl) under the shrunk name
// MultiTask reads it by: g the service binder, e the context, b the library version, g(...) the
// failure log. billing.PlayBillingClient is that client.
package app.tasks;

import android.content.Context;

import billing.BillingEvents;

import com.google.android.gms.internal.play_billing.k3_2;

public abstract class b_2 {
    public volatile k3_2 g;
    public final Context e;
    public final String b;

    public b_2(Context e, String b) {
        this.e = e;
        this.b = b;
    }

    public abstract void g(BillingEvents event);
}
