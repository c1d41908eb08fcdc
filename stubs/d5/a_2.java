// Stands in for the Google Mobile Ads SDK's AppOpenAd.AppOpenAdLoadCallback
// (com.google.android.gms.ads.appopen): told once per load, with the ad or with the error.
package d5;

import b5.l_2;

public abstract class a_2 {
    /** onAdFailedToLoad. */
    public void f(l_2 error) {
    }

    /** onAdLoaded, with the AppOpenAd. */
    public void g(Object ad) {
    }
}
