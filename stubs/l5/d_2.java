// Stands in for the Google Mobile Ads SDK's client utilities; the app reads b into a local it does
// not use further.
package l5;

import com.google.android.gms.internal.ads.kw0;

public final class d_2 {
    public static final kw0 b = new kw0();

    private d_2() {
    }
}
