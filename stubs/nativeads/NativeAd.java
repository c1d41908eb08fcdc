// Stands in for the Google Mobile Ads SDK's NativeAd under the name NativeAdListAdapter uses; it is
// app.nativead.NativeAd.
package nativeads;

public abstract class NativeAd extends app.nativead.NativeAd {
    protected NativeAd(String headline) {
        super(headline);
    }
}
