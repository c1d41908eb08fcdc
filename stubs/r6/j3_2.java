// Stand-in for Firebase measurement's stored trigger URI.
package r6;

public final class j3_2 {
    public final int source;
    public final long timestamp;
    public final String uri;

    public j3_2(int source, long timestamp, String uri) {
        this.source = source;
        this.timestamp = timestamp;
        this.uri = uri;
    }
}
