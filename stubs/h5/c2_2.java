// Stands in for the Google Mobile Ads SDK's internal ad request, copied from its builder.
package h5;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class c2_2 {
    public final Bundle networkExtras;
    public final Set<String> testDevices;
    public final int httpTimeoutMillis;

    public c2_2(b2_2 builder) {
        this.networkExtras = new Bundle(builder.b);
        this.testDevices = new HashSet<>(builder.d);
        this.httpTimeoutMillis = builder.j;
    }
}
