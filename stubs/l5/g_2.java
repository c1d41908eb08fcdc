// Stands in for the Google Mobile Ads SDK's client logger (com.google.android.gms.ads.internal.util
// .client): writes to logcat under the tag "Ads".
package l5;

import android.util.Log;

public final class g_2 {
    private static final String TAG = "Ads";

    private g_2() {
    }

    /** Debug. */
    public static void b(String message) {
        Log.d(TAG, message);
    }

    /** Error. */
    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Warning. */
    public static void g(String message) {
        Log.w(TAG, message);
    }

    /** Warning with its cause. */
    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
