// Stand-in for the package-private SnackbarManager.Callback of Material's bottom bar: the queue
// tells the bar to show or to go away, and the bar does so on the main looper.
package bars;

import activatable.ActivatableBase;

public final class SnackbarCallback {
    public final ActivatableBase bar;

    public SnackbarCallback(ActivatableBase bar) {
        this.bar = bar;
    }

    public void show() {
        bar.handler.post(bar::showView);
    }

    public void dismiss(int event) {
        bar.handler.post(() -> bar.hideView(event));
    }
}
