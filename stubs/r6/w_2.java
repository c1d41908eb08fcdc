// Stand-in for Firebase measurement's flags: the flag for stored trigger URIs.
package r6;

public final class w_2 {
    public static final w_2 G0 = new w_2();

    private w_2() {}
}
