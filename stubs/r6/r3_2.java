// Stand-in for Firebase measurement's service: its scheduler, store, config and log.
package r6;

public abstract class r3_2 {
    /** The worker scheduler. */
    public m2_2 j;
    /** The local store. */
    public j_2 d;

    /** Makes sure the service has started. */
    public abstract void Z();

    /** The worker scheduler. */
    public abstract m2_2 I1();

    /** The config. */
    public abstract f_2 N();

    /** The log. */
    public abstract k0_2 E1();

    /** Refuses a component that was never created. */
    public static void t(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
