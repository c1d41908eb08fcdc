// Stand-in for Play Core's connection to a Play Store service: requests run one after another on
// its own handler thread, started on first use.
package updatecore;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

public final class TaskExecutor {
    public final Context context;
    public final String name;
    public final Intent serviceIntent;
    private Handler handler;

    public TaskExecutor(Context context, String name, Intent serviceIntent) {
        this.context = context;
        this.name = name;
        this.serviceIntent = serviceIntent;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /**
     * Whether a Play Store service answers the service intent on this device.
     */
    public boolean serviceResolves() {
        return !context.getPackageManager().queryIntentServices(serviceIntent, 0).isEmpty();
    }
}
