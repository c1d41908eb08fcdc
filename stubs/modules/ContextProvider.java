// Stand-in for Play Core's component module that supplies the application context.
package modules;

import android.content.Context;

public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context get() {
        return context;
    }
}
