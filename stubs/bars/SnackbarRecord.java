// Stand-in for the package-private SnackbarManager.SnackbarRecord of Material: one bar waiting or
// showing, with its duration (-2 indefinite, -1 short, 0 long, otherwise ms).
package bars;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference<SnackbarCallback> callback;
    public int duration;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
