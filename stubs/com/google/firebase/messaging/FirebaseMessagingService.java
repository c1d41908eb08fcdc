// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging is not
// served). A plain android.app.Service; the messaging host would call c (message received) and d
// (new token), and here a caller delivers a message by calling c with a j9.p_2 itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import j9.p_2;

public abstract class FirebaseMessagingService extends Service {

    /** Message received; does nothing unless the app overrides it. */
    public void c(p_2 remoteMessage) {}

    /** New registration token; does nothing unless the app overrides it. */
    public void d(String token) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
