// Stands in for the Google Mobile Ads SDK's client holder (d) whose flag reader (c) gives the value
// of an SDK flag (com.google.android.gms.internal.ads.ih).
package h5;

import com.google.android.gms.internal.ads.ih;

public final class q_2 {
    public static final q_2 d = new q_2();

    public final Flags c = new Flags();

    private q_2() {
    }

    public static final class Flags {
        /** The flag's value: as set in the SDK's flag preferences, else its default. */
        public final Object a(ih.Flag flag) {
            return flag.read();
        }
    }
}
