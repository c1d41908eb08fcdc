// Stand-in for Play Core's internal logger: messages go to logcat under the "PlayCore" tag, each
// prefixed with the logger's own tag.
package logging;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag;
    }

    /**
     * fmt filled with args (US locale), after the tag. A format that does not fit its arguments
     * is kept as it is, with the arguments appended.
     */
    public static String format(String tag, String fmt, Object[] args) {
        String message = fmt;
        if (args != null && args.length > 0) {
            try {
                message = String.format(Locale.US, fmt, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format " + fmt, e);
                StringBuilder builder = new StringBuilder(fmt).append(" [");
                for (int i = 0; i < args.length; i++) {
                    builder.append(i > 0 ? ", " : "").append(args[i]);
                }
                message = builder.append("]").toString();
            }
        }
        return tag + " : " + message;
    }

    /**
     * WorkManager's log tag for a class: "WM-" and the tag, cut to the 23 characters a log tag
     * may have (DelayedWorkTracker).
     */
    public static String tagWithPrefix(String tag) {
        return "WM-" + (tag.length() > 20 ? tag.substring(0, 20) : tag);
    }

    public void info(String fmt, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, fmt, args));
        }
    }

    public void error(String fmt, Object... args) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", format(tag, fmt, args));
        }
    }
}
