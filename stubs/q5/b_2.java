// Stands in for the Google Mobile Ads SDK's NativeAd.OnNativeAdLoadedListener
// (com.google.android.gms.ads.nativead).
package q5;

import com.google.android.gms.internal.ads.zp;

public interface b_2 {
    /** onNativeAdLoaded. */
    void e(zp ad);
}
