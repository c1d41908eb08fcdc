// Stand-in for Firebase Messaging's NotificationParams: reads the notification keys of a message
// Bundle ("gcm.n.*", or the older "gcm.notification.*" prefix).
package n6;

import android.os.Bundle;

public final class c_2 {
    private final Bundle data;

    public c_2(Bundle data) {
        this.data = new Bundle(data);
    }

    /** True when the message asks for a notification ("gcm.n.e" is "1"). */
    public static boolean n(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }

    /** The value of a "gcm.n." key, falling back to the same key under the older prefix. */
    public String getString(String key) {
        String value = data.getString(key);
        if (value == null && key.startsWith("gcm.n.")) {
            value = data.getString("gcm.notification." + key.substring("gcm.n.".length()));
        }
        return value;
    }
}
