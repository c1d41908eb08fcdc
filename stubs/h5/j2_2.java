// Stands in for the Google Mobile Ads SDK's MobileAds initializer singleton: the listener list (b)
// and the initializing (c) / initialized (d) flags under lock a, the settings manager (f) under
// lock e, and the request configuration (g).
package h5;

import android.content.Context;
import android.os.RemoteException;

import b5.r_2;

import java.util.ArrayList;

public final class j2_2 {
    private static j2_2 instance;

    public final Object a = new Object();
    public final ArrayList<f5.c_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public SettingManager f;
    public final r_2 g = new r_2(-1, -1);

    private j2_2() {
    }

    public static synchronized j2_2 c() {
        if (instance == null) {
            instance = new j2_2();
        }
        return instance;
    }

    /** Makes the settings manager once. */
    public final void a(Context context) {
        if (f == null) {
            f = new SettingManager(context.getApplicationContext());
        }
    }

    /** getInitializationStatus. */
    public final f5.b_2 b() {
        synchronized (e) {
            if (f == null) {
                throw new IllegalStateException("MobileAds.initialize() must be called prior to getting initialization status.");
            }
            return new f5.b_2(f.statuses());
        }
    }

    /** Starts initialisation; the callback (i2_2) reports it complete. */
    public final void e(Context context) {
        try {
            a(context);
            f.initialize();
        } catch (RemoteException ex) {
            l5.g_2.h("MobileAdsSettingManager initialization failed", ex);
        }
    }
}
