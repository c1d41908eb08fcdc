// Stand-in for the notification channel calls the messaging service makes (Android O and later):
// the "default" channel and its light, vibration and badge settings.
package b2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

public final class d_2 {
    private d_2() {}

    /** The "default" channel, default importance. */
    public static NotificationChannel b() {
        return new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void r(NotificationChannel channel) {
        channel.setDescription("Messages");
    }

    public static void z(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void A(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void B(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void C(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void D(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
