// Stand-in for the ads SDK's signal generator (query info, impression and click URL signals).
package r5;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.kr0;

import java.util.List;

public abstract class f_2 {
    public Context d;
    /** Signal appender, with its view signal collector. */
    public kr0 f;
    /** Optional appender used when the flag says so. */
    public kr0 g;
    /** Host suffixes of Google URLs. */
    public List<String> B;
    /** Path parts of Google URLs. */
    public List<String> C;

    public abstract Object e4(Context context, String b, String c, String d, String f, Bundle extras);

    /** True when the URI's host ends with one of the hosts and its path holds one of the paths. */
    public static boolean k4(Uri uri, List<String> hosts, List<String> paths) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) {
            return false;
        }
        for (String suffix : hosts) {
            if (host.endsWith(suffix)) {
                for (String part : paths) {
                    if (path.contains(part)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The URI with one more query parameter. */
    public static Uri l4(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }
}
