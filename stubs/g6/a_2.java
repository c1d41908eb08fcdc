// Stand-in for play-services' IObjectWrapper: an object passed across a binder.
package g6;

public interface a_2 {
}
