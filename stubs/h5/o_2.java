// Stands in for the Google Mobile Ads SDK's client singleton that holds its client API factory (b).
package h5;

import l.o3_2;

public final class o_2 {
    public static final o_2 f = new o_2();

    public final o3_2 b = new o3_2();

    private o_2() {
    }
}
