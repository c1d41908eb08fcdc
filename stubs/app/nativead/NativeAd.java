// Stands in for the Google Mobile Ads SDK's NativeAd (com.google.android.gms.ads.nativead.NativeAd).
// nativeads.NativeAd and the loaded ad (com.google.android.gms.internal.ads.zp) are this one type.
package app.nativead;

public abstract class NativeAd {
    private final String headline;

    protected NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
