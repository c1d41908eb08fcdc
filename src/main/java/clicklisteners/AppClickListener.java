package clicklisteners;

import android.view.View;

import app.ui.OtherAppsAdapter;
import moreapps.AppInfo;

/**
 * Action 2: a tap on a row of the other-apps strip; target is the OtherAppsAdapter and payload the
 * row's AppInfo, handed on to the adapter's listener, which opens the app's URL.
 */
public final class AppClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;
    public final Object payload;

    public AppClickListener(Object target, int action, Object payload) {
        this.target = target;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            default:
                OtherAppsAdapter adapter = (OtherAppsAdapter) target;
                adapter.listener.onAppClicked((AppInfo) payload);
        }
    }
}
