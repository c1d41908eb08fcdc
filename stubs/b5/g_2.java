// Stands in for the Google Mobile Ads SDK's AdRequest (com.google.android.gms.ads.AdRequest): built
// once from its builder and reused by every retry.
package b5;

import h5.c2_2;

public class g_2 {
    public final c2_2 a;

    public g_2(f_2 builder) {
        this.a = new c2_2(builder.c);
    }
}
