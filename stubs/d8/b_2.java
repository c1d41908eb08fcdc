// Stands in for the Google Mobile Ads SDK's FullScreenContentCallback
// (com.google.android.gms.ads.FullScreenContentCallback): events of a full-screen ad being shown.
package d8;

import b5.a_2;

public abstract class b_2 {
    /** onAdDismissedFullScreenContent. */
    public void c() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void d(a_2 error) {
    }

    /** onAdShowedFullScreenContent. */
    public void e() {
    }
}
