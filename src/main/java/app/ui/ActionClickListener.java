package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import activatable.ActivatableBase;
import bars.ActivatableView;
import moreapps.AppInfo;

public class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object payload;

    public ActionClickListener(Object target, int action, Object params) {
        this.action = action;
        this.target = target;
        this.payload = params;
    }

    // Our handy little OnClickListener implementation with parameters
    @Override
    public void onClick(View view) {
        // Action 0 opens appInfo.appUrl with a VIEW intent, and target must be an AutoScrollAdapter
        // whose recyclerView is a Context. Any other action forwards the click to payload, then
        // calls dispatchDismiss(1) on target.
        switch (action) {
            case 0:
                AutoScrollAdapter adapter = (AutoScrollAdapter) target;
                AppInfo appInfo = (AppInfo) payload;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(appInfo.appUrl));
                ((Context) adapter.recyclerView).startActivity(intent);
                break;
            default:
                ActivatableBase activatable = (ActivatableView) target;
                View.OnClickListener listener = (View.OnClickListener) payload;
                listener.onClick(view);
                activatable.dispatchDismiss(1);
        }
    }

}
