// Stands in for the Google Mobile Ads SDK's InitializationStatus
// (com.google.android.gms.ads.initialization.InitializationStatus): the status of each adapter.
package f5;

import java.util.Collections;
import java.util.Map;

public final class b_2 {
    private final Map<String, a_2> statuses;

    public b_2(Map<String, a_2> statuses) {
        this.statuses = statuses;
    }

    /** getAdapterStatusMap. */
    public Map<String, a_2> l() {
        return Collections.unmodifiableMap(statuses);
    }
}
