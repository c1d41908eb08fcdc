package com.applovin.mediation.nativeAds;

import android.view.View;

import com.miberen.gamersnicknames.Activites.Dashboard;
import com.miberen.gamersnicknames.MainActivity;

/**
 * Dashboard's button listeners. Kind 4 is the update bar's "Install": it asks the update manager
 * to finish installing the downloaded update. Kind 8 closes the more-apps dialog. Kind 9 is the
 * exit dialog's Exit: the dialog goes away and the Dashboard, the app's last screen, finishes.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DashboardClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                ((Dashboard) target).appUpdateManager.completeUpdate();
                break;
            case 8:
                ((MainActivity) target).moreAppsDialog.dismiss();
                break;
            case 9:
                Dashboard dashboard = (Dashboard) target;
                dashboard.pendingDialog.dismiss();
                dashboard.finish();
                break;
        }
    }
}
