// Stand-in for Firebase Messaging's RemoteMessage: the message's Bundle as delivered, with its data
// map and notification part left unset until the receiver fills them in.
package j9;

import android.os.Bundle;

import com.google.android.gms.internal.ads.i60;

import java.util.Map;

public final class p_2 {
    /** The message as delivered: data entries and the gcm.* / google.* keys. */
    public final Bundle b;
    /** The custom data entries, built on first use. */
    public Map c;
    /** The notification part, built on first use. */
    public i60 d;

    public p_2(Bundle bundle) {
        this.b = bundle;
    }
}
