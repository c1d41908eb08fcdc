// Stand-in for the ads SDK's app-event listener binder stub (the in-process side of
// AppEventListener).
package app.events;

import android.os.Binder;

public abstract class AppEventListenerStub extends Binder implements AppEventListener {
    /** Read to load the stub class before the binder's interface is looked up. */
    public static int marker;
}
