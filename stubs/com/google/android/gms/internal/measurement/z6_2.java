// Stand-in for a shrunk utility class of the Firebase measurement / Play services internals
// that the build merged static helpers into; the billing flow calls one of them.
package com.google.android.gms.internal.measurement;

public final class z6_2 {
    /**
     * What remains of a cast of a product-details entry in the billing flow: the value is taken
     * and nothing is done with it (null included).
     */
    public static void t(Object value) {
    }
}
