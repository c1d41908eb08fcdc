// Stand-in for Firebase measurement's scheduler owner.
package r6;

public interface i1_2 {
}
