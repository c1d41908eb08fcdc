// Stands in for the Google Mobile Ads SDK's AdapterStatus
// (com.google.android.gms.ads.initialization.AdapterStatus).
package f5;

public final class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    /** getLatency, in ms. */
    public int a() {
        return latency;
    }
}
