// Stand-in for Firebase measurement's app metadata: the app id.
package r6;

public final class a4_2 {
    public String b;
}
