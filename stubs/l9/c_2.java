// Stand-in for the ads SDK's query info generation. No ads SDK is here: each request ends in the
// callback's failure on the main looper, as the ads stand-ins answer every load ("no fill").
package l9;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import r5.r_2;

public final class c_2 {
    private c_2() {}

    public static void k(Context context, b5.g_2 adRequest, r_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("No fill."));
    }
}
