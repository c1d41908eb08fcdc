package support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private preferences file that keeps the Dashboard's in-app click count under the key "pr".
 */
public class CountPrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public CountPrefs(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    /**
     * Stores count under "pr" and writes it at once.
     */
    public void saveCount(int count) {
        editor.putInt("pr", count);
        editor.commit();
    }
}
