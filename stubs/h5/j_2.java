// Stands in for the Google Mobile Ads SDK's call that makes an ad loader builder for an ad unit
// through its client factory.
package h5;

import android.content.Context;

import com.google.android.gms.internal.ads.yn;

import l.o3_2;

public final class j_2 {
    public final o3_2 a;
    public final Context b;
    public final String c;
    public final yn d;

    public j_2(o3_2 factory, Context context, String adUnitId, yn adapterCreator) {
        this.a = factory;
        this.b = context;
        this.c = adUnitId;
        this.d = adapterCreator;
    }

    /** Makes the builder (an e0_2) for the ad unit. */
    public final Object d(Context context, boolean remote) {
        return new e0_2(context, c);
    }
}
