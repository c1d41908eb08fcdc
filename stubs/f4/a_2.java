// Stands in for the native-ad listener base that the Google Mobile Ads SDK's ad loader takes
// (AdListener + NativeAd.OnNativeAdLoadedListener). The app's own app.ads2.AdBase is that type,
// so this name joins it.
package f4;

public abstract class a_2 extends app.ads2.AdBase {
}
