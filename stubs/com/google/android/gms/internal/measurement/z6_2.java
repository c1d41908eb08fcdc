// Stand-in for a shrunk utility class of the Firebase measurement / Play services internals
// that the build merged several unrelated static helpers into.
package com.google.android.gms.internal.measurement;

public final class z6_2 {
    /**
     * What remains of a cast of a product-details entry in the billing flow: the value is taken
     * and nothing is done with it (null included).
     */
    public static void t(Object value) {
    }

    /**
     * The string-concatenation helper the build merged here: text followed by the number, so
     * g("Font", 3) is "Font3" (CreateNames' font keys).
     */
    public static String g(String text, int number) {
        return text + number;
    }

    /**
     * The float helper the build merged here: (a - b) * c + d, so a(next, current, weight,
     * current) steps from current towards next by weight (FloatArrayInterpolator).
     */
    public static float a(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
