// Stands in for the Google Mobile Ads SDK's AdListener (com.google.android.gms.ads.AdListener): its
// callbacks do nothing until a listener overrides them.
package b5;

public abstract class c_2 {
    /** onAdFailedToLoad. */
    public void b(l_2 error) {
    }

    /** onAdLoaded. */
    public void f() {
    }
}
