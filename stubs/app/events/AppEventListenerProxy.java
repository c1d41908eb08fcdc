// Stand-in for the ads SDK's app-event listener proxy: the cross-process side of AppEventListener,
// wrapping the remote binder.
package app.events;

import android.os.IBinder;

public final class AppEventListenerProxy implements AppEventListener {
    private final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
