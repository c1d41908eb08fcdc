package support;

import android.os.Handler;

import com.miberen.gamersnicknames.Activites.EditNameActivity;

import java.util.ArrayList;
import java.util.concurrent.Executors;

/**
 * EditNameActivity's rebuild of the styled names after the name was edited (kind 23).
 * EditNameClickListener queues it before it puts the new name in the field generateStyledNames
 * reads, so the build waits for the click to be handled on the handler's (main) looper, runs on a
 * worker thread, and its list goes to the third picker on the main looper.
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
                handler.post(() -> Executors.newSingleThreadExecutor().execute(() -> {
                    ArrayList fonts = activity.generateStyledNames();
                    handler.post(() -> activity.showStyledNames(fonts));
                }));
                break;
            }
        }
    }
}
