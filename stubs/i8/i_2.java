// Stand-in for Play Core's connection to a Play Store service under its shrunk short name: e holds
// the requests still open (guarded by f), k counts the users of the binding, a() is the handler
// thread the requests run on.
package i8;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.a_2;

public final class i_2 {
    public final Context context;
    public final a_2 b;
    public final String name;
    public final Intent serviceIntent;
    public final Set<TaskCompletionSource> e = new HashSet<>();
    public final Object f = new Object();
    public final AtomicInteger k = new AtomicInteger();
    public boolean bound;
    private Handler handler;

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public i_2(Context context, a_2 logger, String name, Intent serviceIntent) {
        this.context = context;
        this.b = logger;
        this.name = name;
        this.serviceIntent = serviceIntent;
    }

    public synchronized Handler a() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /**
     * Binds to the service unless bound; false when nothing answers the intent.
     */
    public boolean bind() {
        if (!bound) {
            bound = context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        }
        return bound;
    }

    /**
     * Drops the binding once no request is open.
     */
    public void unbindIfIdle() {
        synchronized (f) {
            if (e.isEmpty() && bound) {
                context.unbindService(connection);
                bound = false;
            }
        }
    }
}
