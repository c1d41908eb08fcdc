package app.listeners;

import android.widget.Toast;

import com.miberen.gamersnicknames.Activites.Dashboard;
import com.google.android.play.core.install.zza;

public final class InstallStateListener implements f8.a_2 {
    public final Dashboard activity;

    /**
     * Status 11 calls showUpdateSnackbar. Status 4 unregisters the activity's listener while
     * holding the manager's lock, and does nothing if there is no manager. Any other status shows
     * a long toast with its number.
     */
    public final void a(zza state) {
        Dashboard activity = this.activity;
        int status = state.a;
        if (status == 11) {
            activity.showUpdateSnackbar();
        } else if (status == 4) {
            d8.e_2 manager = activity.appUpdateManager;
            if (manager != null) {
                InstallStateListener listener = activity.updateListener;
                synchronized (manager) {
                    manager.b.c(listener);
                }
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "InstallStateUpdatedListener: state: " + state.a, Toast.LENGTH_LONG).show();
        }
    }

    public InstallStateListener(Dashboard dashboard) {
        this.activity = dashboard;
    }
}
