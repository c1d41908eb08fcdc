// Stands in for the Google Mobile Ads SDK's flag registry: named flags with defaults, whose values
// the SDK reads from its "google_ads_flags" preferences once a(context) has opened them.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class ih {
    private static SharedPreferences flags;

    /** Initialise on a background thread. */
    public static final Flag ja = new Flag("gads:init:init_on_bg_thread", Boolean.TRUE);

    /** Append click signals through the signal generator's own appender, when it has one. */
    public static final Flag Za = new Flag("gads:click_signals:use_appender", Boolean.FALSE);

    private ih() {
    }

    /** Opens the flag preferences. */
    public static void a(Context context) {
        flags = context.getApplicationContext().getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
    }

    public static final class Flag {
        public final String key;
        public final Boolean defaultValue;

        public Flag(String key, Boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public Object read() {
            SharedPreferences prefs = flags;
            if (prefs == null || !prefs.contains(key)) {
                return defaultValue;
            }
            return prefs.getBoolean(key, defaultValue);
        }
    }
}
