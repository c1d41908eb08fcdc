// Stand-in for play-services' ObjectWrapper: wraps an object as an IObjectWrapper and unwraps it.
package g6;

public final class b_2 implements a_2 {
    private final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** The wrapped object; null for a null wrapper or one of another kind. */
    public static Object T(a_2 wrapper) {
        return wrapper instanceof b_2 ? ((b_2) wrapper).wrapped : null;
    }
}
