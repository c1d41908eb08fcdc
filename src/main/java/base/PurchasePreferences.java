package base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * One purchase flag under key in the default preferences, the file App reads the premium flag
 * from at start.
 */
public class PurchasePreferences {
    public final SharedPreferences prefs;
    public final String key;

    public PurchasePreferences(Context context, String key) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.key = key;
    }

    /**
     * Saves the flag at once, so it holds even if the process ends right after the purchase.
     */
    public void setPurchased(boolean purchased) {
        prefs.edit().putBoolean(key, purchased).commit();
    }
}
