// Stand-in for a shrunk Play services class name shared by two library types: the Play Billing
// acknowledge-purchase parameters (b = the purchase token) and the Play Core logger (b = its tag).
package app.tasks;

public class a_2 {
    public final String b;

    public a_2(String b) {
        this.b = b;
    }

    /**
     * As the Play Core logger: logs fmt filled with args at info level under "PlayCore".
     */
    public void a(String fmt, Object... args) {
        if (android.util.Log.isLoggable("PlayCore", android.util.Log.INFO)) {
            android.util.Log.i("PlayCore", b(this.b, fmt, args));
        }
    }

    /**
     * As the Play Core logger: the message line, tag first.
     */
    public static String b(String tag, String fmt, Object[] args) {
        return logging.Logger.format(tag, fmt, args);
    }
}
