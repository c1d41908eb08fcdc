// Stands in for the Google Mobile Ads SDK's initialisation callback: marks MobileAds initialised and
// tells each waiting listener once.
package h5;

import f5.a_2;
import f5.b_2;
import f5.c_2;

import java.util.ArrayList;
import java.util.Map;

public final class i2_2 {
    public final j2_2 a;

    public i2_2(j2_2 instance) {
        this.a = instance;
    }

    /** onInitialized. */
    public final void a(Map<String, a_2> statuses) {
        ArrayList<c_2> listeners;
        synchronized (a.a) {
            a.c = false;
            a.d = true;
            listeners = new ArrayList<>(a.b);
            a.b.clear();
        }
        b_2 status = new b_2(statuses);
        for (c_2 listener : listeners) {
            listener.a(status);
        }
    }
}
