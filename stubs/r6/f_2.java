// Stand-in for Firebase measurement's config: whether a flag is on for an app.
package r6;

public interface f_2 {
    boolean E(String appId, w_2 flag);
}
