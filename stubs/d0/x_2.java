// Stand-in name for AndroidX core's NotificationCompat.BigPictureStyle: picture d, summary text b
// and whether the summary is set (c) are handed on to the real style by e0_2.d.
package d0;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public class x_2 extends NotificationCompat.BigPictureStyle {
    public IconCompat d;
    public CharSequence b;
    public boolean c;
}
