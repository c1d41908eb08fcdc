/*
 * Handles incoming push messages; d only logs the refreshed token. The message callback caches
 * values built from the raw bundle in remoteMessage.d and remoteMessage.c. Then, only when
 * remoteMessage.d exists, it builds and posts a notification that opens SplashScreen with any
 * "picture" URL as an extra. A non-empty "picture" entry is downloaded synchronously and attached
 * as a picture style. On Android 8.0 and later, the "default" channel is created before the
 * notification is posted.
 */
package com.miberen.gamersnicknames;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.miberen.gamersnicknames.Activites.SplashScreen;
import com.google.android.gms.internal.ads.i60;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.za.nickname.generator.free.nickname.finder.R;

import d0.e0_2;
import d0.x_2;

import j9.p_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import n6.c_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Raised before each notification is built and assigned to builder.j; it starts at 0 per
     * service instance, so the first value is 1.
     */
    public int notificationId = 0;

    @Override
    public final void d(String token) {
        Log.d("MyFirebaseMessaging_1", "Refreshed token: " + token);
    }

    @Override
    public final void c(p_2 remoteMessage) {
        i60 notification = remoteMessage.d;
        Bundle data = remoteMessage.b;
        // When remoteMessage.d is absent and c_2.n accepts the bundle, a value built from the
        // bundle is stored there so later reads reuse it.
        if (notification == null && c_2.n(data)) {
            remoteMessage.d = new i60(new c_2(data));
        }
        notification = remoteMessage.d;
        Map dataMap = remoteMessage.c;
        // The map is built only on the first call and reused afterwards. For example, a bundle
        // with "from", "google.sent_time" and "picture" yields a map holding only "picture";
        // non-string values are dropped as well.
        if (dataMap == null) {
            // Collect the custom string entries, skipping the reserved Google/GCM keys
            ArrayMap arrayMap = new ArrayMap();
            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    String string = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        arrayMap.put(key, string);
                    }
                }
            }
            remoteMessage.c = arrayMap;
            dataMap = arrayMap;
        }
        Map map = dataMap;

        String from = data.getString("from");
        Log.d("FROM", from);
        // Messages for which remoteMessage.d stays null produce no notification.
        if (notification != null) {
            Bundle bundle = new Bundle();
            bundle.putString("picture", (String) map.getOrDefault("picture", null));
            Intent intent = new Intent(this, SplashScreen.class);
            intent.putExtras(bundle);
            PendingIntent pendingIntent;
            // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is added
            // there. Request code 0 with FLAG_UPDATE_CURRENT makes each new message overwrite the
            // extras of the previous pending intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            else
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The "default" id must match the channel created below for Android 8.0 and later.
            e0_2 builder = new e0_2(this, "default");
            builder.e = e0_2.b(notification.b);
            builder.f = e0_2.b(notification.c);
            builder.c(true);
            builder.t.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            builder.t.audioStreamType = -1;
            // Sonification content type (4) with notification usage (5)
            builder.t.audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            builder.g = pendingIntent;
            builder.i = e0_2.b("Hello");
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
            IconCompat largeIconCompat;
            // decodeResource returns null when the resource cannot be decoded as a bitmap, and
            // then no large icon is set.
            if (largeIcon == null) {
                largeIconCompat = null;
            } else {
                // The builder's setLargeIcon reduces the icon to the notification's size itself.
                Bitmap reducedIcon = largeIcon;
                // 1 is the bitmap icon type
                largeIconCompat = IconCompat.createWithBitmap(reducedIcon);
            }
            builder.h = largeIconCompat;
            // Red light, 1000 ms on and 300 ms off; FLAG_SHOW_LIGHTS is set alongside so these
            // light values take effect.
            builder.t.ledARGB = Color.RED;
            builder.t.ledOnMS = 1000;
            builder.t.ledOffMS = 300;
            builder.t.flags |= Notification.FLAG_SHOW_LIGHTS;
            builder.t.defaults = Notification.DEFAULT_VIBRATE;
            builder.j = ++notificationId;
            builder.t.icon = R.mipmap.ic_launcher_round;
            // The download blocks the thread running this method until the stream is read. An
            // IOException skips the picture style, but the notification is still posted. An image
            // that fails to decode leaves a null icon in the style.
            try {
                Object picture = map.getOrDefault("picture", null);
                if (picture != null && !"".equals(picture)) {
                    URL url = new URL((String) picture);
                    InputStream in = url.openConnection().getInputStream();
                    Bitmap pic = BitmapFactory.decodeStream(in);
                    in.close();
                    x_2 style = new x_2();
                    IconCompat pictureIcon = null;
                    if (pic != null) {
                        pictureIcon = IconCompat.createWithBitmap(pic);
                    }
                    style.d = pictureIcon;
                    style.b = e0_2.b(notification.c);
                    style.c = true;
                    builder.d(style);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Channels exist only from Android 8.0. Creating an existing channel again does not
            // change its importance or its light and vibration settings, so those apply only on
            // first creation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription("Messages");
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                notificationChannel.setShowBadge(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
                if (notificationManager != null)
                    notificationManager.createNotificationChannel(notificationChannel);
            }

            // Every notification is posted under id 0, so each new one replaces the previous one.
            if (notificationManager != null)
                notificationManager.notify(0, builder.a());
        }
    }
}
