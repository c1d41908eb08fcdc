/*
 * Wraps a single Toast so that cancelling it can be handed over as a Runnable. The toast is fixed
 * at construction, so repeated runs cancel the same instance. The kind argument only picks a
 * switch branch: 0, 1 and any other value all end in the same call.
 */
package app.listeners;

import android.widget.Toast;


/**
 * Every kind cancels the held toast and ignores a null one.
 */
public final class ToastCancelRunnable implements Runnable {
    public final int kind;
    public final Toast toast;

    public ToastCancelRunnable(Toast toast, int type) {
        this.kind = type;
        this.toast = toast;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                Toast t = this.toast;
                if (t != null) {
                    t.cancel();
                }
                break;
            }
            case 0: {
                Toast t = this.toast;
                if (t != null) {
                    t.cancel();
                }
                break;
            }
            default: {
                Toast t = this.toast;
                if (t != null) {
                    t.cancel();
                }
                break;
            }
        }
    }
}
