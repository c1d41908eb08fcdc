package adtools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared-preferences helper for the rating prompt. a and b name the file and its mode: "mpPref",
 * private, the file where SplashScreen counts the launches. Its users store the context (e), the
 * prefs (c) and an editor (d) here as they go.
 */
public class AdHelper {
    public final String a;
    public final int b;
    public SharedPreferences c;
    public SharedPreferences.Editor d;
    public Context e;

    public AdHelper() {
        this.a = "mpPref";
        this.b = Context.MODE_PRIVATE;
    }
}
