/*
 * Checks how MyFirebaseMessagingService turns an incoming message into a notification. deliver
 * builds the service, hands it the bundle wrapped in p_2 through c, and then reads every
 * notification the shadow NotificationManager holds. A message with a title and body posts one
 * notification that opens SplashScreen with the picture URL. A readable picture adds
 * BigPictureStyle, an unreadable one leaves the plain style, and a bundle with only data posts
 * nothing.
 */
package com.miberen.gamersnicknames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.miberen.gamersnicknames.Activites.SplashScreen;

import j9.p_2;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Gives each test its own folder, removed after the test, so picture files don't carry over
     * between tests.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** Delivers a message built from the bundle; returns the notifications posted. */
    private static List<Notification> deliver(Bundle message) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.c(new p_2(message));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static Bundle notificationMessage(String picture) {
        Bundle message = new Bundle();
        message.putString("from", "sender");
        message.putString("gcm.n.e", "1");
        // The title and body sit under the gcm.n keys that are read back below; picture is a plain
        // data entry.
        message.putString("gcm.n.title", "New names");
        message.putString("gcm.n.body", "Fresh nicknames are in");
        message.putString("picture", picture);
        return message;
    }

    @Test
    public void notificationMessageOpensSplashWithBigPicture() throws Exception {
        File file = folder.newFile("picture.png");
        // A real 8 by 8 PNG on disk gives a file: URL that decodes without any network.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        String url = file.toURI().toURL().toString();

        List<Notification> posted = deliver(notificationMessage(url));

        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New names", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Fresh nicknames are in", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved Intent of the content PendingIntent shows where a tap leads and what it
        // carries.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals(url, opened.getStringExtra("picture"));
        // EXTRA_TEMPLATE holds the style's class name, and EXTRA_PICTURE holds the decoded bitmap.
        assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
    }

    @Test
    public void unreadablePicturePostsWithoutBigPicture() throws Exception {
        // The file is never created, so loading the picture fails.
        String missing = new File(folder.getRoot(), "missing.png").toURI().toURL().toString();

        List<Notification> posted = deliver(notificationMessage(missing));

        assertEquals(1, posted.size());
        // The notification is still posted, just with no style template.
        assertNull(posted.get(0).extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        Bundle message = new Bundle();
        message.putString("from", "sender");
        // Without the gcm.n entries, the picture alone is not enough to post.
        message.putString("picture", "file:///nowhere.png");

        assertEquals(0, deliver(message).size());
    }
}
