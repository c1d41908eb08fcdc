// Stand-in for the ads SDK's query info callback.
package r5;

public abstract class r_2 {
    public abstract void onFailure(String error);
}
