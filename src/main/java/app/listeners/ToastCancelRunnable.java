package app.listeners;

import android.widget.Toast;

import com.miberen.gamersnicknames.Activites.ResultActivity;
import com.miberen.gamersnicknames.MainActivity;

/**
 * Every kind cancels the held toast and ignores a null one. kind only changes which screen's
 * constant is read first.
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
                int i = ResultActivity.DEFAULT_INDEX;
                Toast t = this.toast;
                if (t != null) {
                    t.cancel();
                }
                break;
            }
            default: {
                int c = MainActivity.DEFAULT_CODE;
                Toast t = this.toast;
                if (t != null) {
                    t.cancel();
                }
                break;
            }
        }
    }
}
