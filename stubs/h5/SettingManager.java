// Stands in for the Google Mobile Ads SDK's settings manager (IMobileAdsSettingManager). There are
// no mediation adapters here: initialising reports the SDK itself as ready, with the time it took,
// to the initialisation callback on the main looper.
package h5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.yn;

import f5.a_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingManager {
    public final Context context;
    private i2_2 callback;
    private yn adapterCreator;
    private v2_2 requestConfiguration;
    private final Map<String, a_2> statuses = new LinkedHashMap<>();

    public SettingManager(Context context) {
        this.context = context;
    }

    /** setInitializationCallback. */
    public final void m2(i2_2 callback) throws RemoteException {
        this.callback = callback;
    }

    /** setAdapterCreator. */
    public final void y3(yn creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    /** setRequestConfiguration. */
    public final void K2(v2_2 configuration) throws RemoteException {
        this.requestConfiguration = configuration;
    }

    public final void initialize() throws RemoteException {
        final long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (statuses) {
                statuses.put("com.google.android.gms.ads.MobileAds",
                        new a_2("Stand-in ads SDK: no mediation adapters",
                                (int) (SystemClock.elapsedRealtime() - start)));
            }
            if (callback != null) {
                callback.a(statuses());
            }
        });
    }

    public final Map<String, a_2> statuses() {
        synchronized (statuses) {
            return new LinkedHashMap<>(statuses);
        }
    }
}
