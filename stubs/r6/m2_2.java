// Stand-in for Firebase measurement's worker scheduler.
package r6;

public abstract class m2_2 {
    /** The scheduler's owner. */
    public Object c;

    /** Checks that the caller runs on the worker thread. */
    public abstract void p();
}
