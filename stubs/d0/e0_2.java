// Stand-in name for AndroidX core's NotificationCompat.Builder as the app's code uses it: the
// fields the code sets (title e, text f, content intent g, large icon h, content info i, number j,
// and the raw notification fields in t) are handed on to the real builder when a() builds.
package d0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public class e0_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public IconCompat h;
    public CharSequence i;
    public int j;
    /** Sound, audio attributes, lights, flags, defaults and small icon, as the code sets them. */
    public final Notification t = new Notification();

    public e0_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** Cuts a text to the length a notification keeps. */
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public void c(boolean autoCancel) {
        setAutoCancel(autoCancel);
    }

    /** Sets a big-picture style, handing its picture and summary on to the real style. */
    public void d(x_2 style) {
        style.bigPicture(style.d == null ? null : style.d.getBitmap());
        if (style.c) {
            style.setSummaryText(style.b);
        }
        setStyle(style);
    }

    /** Builds the notification. */
    public Notification a() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setLargeIcon(h == null ? null : h.getBitmap());
        setContentInfo(i);
        setNumber(j);
        setSmallIcon(t.icon);
        setSound(t.sound);
        setLights(t.ledARGB, t.ledOnMS, t.ledOffMS);
        setDefaults(t.defaults);
        Notification notification = build();
        notification.audioStreamType = t.audioStreamType;
        notification.audioAttributes = t.audioAttributes;
        notification.flags |= t.flags;
        return notification;
    }
}
