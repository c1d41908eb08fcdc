package support;

import android.os.Handler;

import com.miberen.gamersnicknames.Activites.EditNameActivity;

import java.util.ArrayList;

/**
 * EditNameActivity's rebuild of the styled names after the name was edited (kind 23).
 * EditNameClickListener sets nameText, which generateStyledNames reads, before it queues this on a
 * worker thread; the list goes to the third picker on the handler's (main) looper.
 */
public final class BackgroundRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Handler handler;

    public BackgroundRunnable(Object target, int kind, Handler handler) {
        this.target = target;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23:
            default: {
                EditNameActivity activity = (EditNameActivity) target;
                ArrayList fonts = activity.generateStyledNames();
                handler.post(() -> activity.showStyledNames(fonts));
                break;
            }
        }
    }
}
