// Stand-in for Firebase Messaging's RemoteMessage.Notification: the notification part of a
// message, read from its notification params.
package com.google.android.gms.internal.ads;

import n6.c_2;

public final class i60 {
    /** Title. */
    public final String b;
    /** Body. */
    public final String c;

    public i60(c_2 params) {
        this.b = params.getString("gcm.n.title");
        this.c = params.getString("gcm.n.body");
    }
}
