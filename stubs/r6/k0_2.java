// Stand-in for Firebase measurement's log: an error channel (i) and a verbose one (q), written to
// the Android log.
package r6;

import android.util.Log;

public final class k0_2 {
    public final i0_2 i = new i0_2(Log.ERROR);
    public final i0_2 q = new i0_2(Log.VERBOSE);

    /** An app id as the log shows it. */
    public static Object w(String appId) {
        return appId;
    }
}
