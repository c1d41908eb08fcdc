// Stands in for the Google Mobile Ads SDK's wrapper that hands a loaded native ad to the app's
// OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import q5.b_2;

public final class bl {
    public final b_2 a;
    public final int b;

    public bl(b_2 listener, int kind) {
        this.a = listener;
        this.b = kind;
    }

    /** onNativeAdLoaded. */
    public final void a(zp ad) {
        a.e(ad);
    }
}
