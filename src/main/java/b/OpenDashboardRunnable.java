package b;

import com.miberen.gamersnicknames.Activites.SplashScreen;

/**
 * Kind 16: a premium user skips consent and ads; SplashScreen runs this after 3 s to open
 * Dashboard.
 */
public final class OpenDashboardRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public OpenDashboardRunnable(Object owner, int type) {
        this.kind = type;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 16:
            default:
                ((SplashScreen) target).navigateToDashboard();
                break;
        }
    }
}
