// Stands in for the Google Mobile Ads SDK's wrapper that hands ad loader events to an AdListener.
package h5;

import b5.c_2;
import b5.l_2;

public final class z2_2 {
    public final c_2 a;

    public z2_2(c_2 listener) {
        this.a = listener;
    }

    /** onAdFailedToLoad. */
    public final void a(l_2 error) {
        a.b(error);
    }
}
