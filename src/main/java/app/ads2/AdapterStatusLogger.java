/*
 * Writes one log line per adapter in an initialization status's map, giving its name, description
 * and latency, or an error line for a null status; the overriding callback a delegates to the
 * static method, which can also be called on its own.
 */
package app.ads2;

import android.util.Log;

import com.miberen.gamersnicknames.Ads.App;

import java.util.Map;

public final class AdapterStatusLogger implements f5.c_2 {
    public static void logAdapterStatuses(f5.b_2 initializationStatus) {
        String key = App.productId;
        Map<String, f5.a_2> statusMap = initializationStatus.l();
        for (String adapter : statusMap.keySet()) {
            f5.a_2 status = statusMap.get(adapter);
            // A key mapped to null logs an error instead of being skipped.
            if (status != null) {
                Log.d("MobileAds_initialize_", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapter, status.getDescription(), status.a()));
            } else {
                Log.e("MobileAds_initialize_", "null values");
            }
        }
    }

    /**
     * The SDK's initialization-complete callback: the statuses are logged as in logAdapterStatuses.
     */
    @Override
    public final void a(f5.b_2 initializationStatus) {
        logAdapterStatuses(initializationStatus);
    }
}
