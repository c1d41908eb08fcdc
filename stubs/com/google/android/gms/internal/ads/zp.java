// Stands in for the Google Mobile Ads SDK's native ad as loaded: a plain placeholder ad, only ever
// made when a test's own call switched AdsStandIn.fill on.
package com.google.android.gms.internal.ads;

public final class zp extends nativeads.NativeAd {
    public zp(String adUnitId) {
        super("Test ad: " + adUnitId);
    }
}
