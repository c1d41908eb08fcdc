// Stand-in for Firebase measurement's service binder handler: the measurement service it serves.
package r6;

public final class m1_2 {
    public r3_2 b;
}
