// Stand-in for Material's package-private SnackbarManager: one bar shows at a time (current), one
// waits (next); timeouts run on the main looper.
package bars;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Unlike Material's SnackbarManager, this stub has no show, pauseTimeout or restoreTimeout, so a
 * record becomes current or next only when a caller sets those public fields itself; after that,
 * dismiss, onShown, onDismissed and the timeout message work as the Material manager does.
 */
public final class SnackbarQueue {
    public static final int MSG_TIMEOUT = 0;
    public static final int SHORT_DURATION_MS = 1500;
    public static final int LONG_DURATION_MS = 2750;

    private static SnackbarQueue instance;

    public final Object lock = new Object();
    public final Handler handler;
    public SnackbarRecord current;
    public SnackbarRecord next;

    private SnackbarQueue() {
        handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == MSG_TIMEOUT) {
                handleTimeout((SnackbarRecord) message.obj);
                return true;
            }
            return false;
        });
    }

    public static synchronized SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        synchronized (lock) {
            return current != null && callback != null && current.callback.get() == callback;
        }
    }

    private boolean isNext(SnackbarCallback callback) {
        return next != null && callback != null && next.callback.get() == callback;
    }

    public void dismiss(SnackbarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancel(current, event);
            } else if (isNext(callback)) {
                cancel(next, event);
            }
        }
    }

    /**
     * The bar has left the screen: the next one, if any, shows.
     */
    public void onDismissed(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                if (next != null) {
                    showNext();
                }
            }
        }
    }

    public void onShown(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    public void showNext() {
        if (next != null) {
            current = next;
            next = null;
            SnackbarCallback callback = current.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                current = null;
            }
        }
    }

    /**
     * Tells the record's bar to go; false when the bar is gone already.
     */
    public boolean cancel(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback != null) {
            handler.removeCallbacksAndMessages(record);
            callback.dismiss(event);
            return true;
        }
        return false;
    }

    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int durationMs = LONG_DURATION_MS;
        if (record.duration > 0) {
            durationMs = record.duration;
        } else if (record.duration == -1) {
            durationMs = SHORT_DURATION_MS;
        }
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), durationMs);
    }

    private void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            if (current == record || next == record) {
                cancel(record, 2);
            }
        }
    }
}
