// Stands in for the Google Mobile Ads SDK's AdSize (com.google.android.gms.ads.AdSize): width and
// height in dp.
package b5;

public final class h_2 {
    /** SMART_BANNER: full width, automatic height. */
    public static final h_2 i = new h_2(-1, -2);
    /** INVALID. */
    public static final h_2 q = new h_2(0, 0);

    public final int a;
    public final int b;
    /** Set for an anchored adaptive banner. */
    public boolean d;

    public h_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
