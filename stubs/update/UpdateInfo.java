// Stand-in for Play Core's AppUpdateInfo: availability 1 none, 2 available, 3 in progress; install
// status as the install states; the flow intents are present only for allowed update types.
package update;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final int updateAvailability;
    public final int installStatus;
    public final PendingIntent immediateIntent;
    public final PendingIntent flexibleIntent;

    public UpdateInfo(int updateAvailability, int installStatus, PendingIntent immediateIntent, PendingIntent flexibleIntent) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /**
     * Type 0 is flexible, 1 immediate.
     */
    public boolean isUpdateTypeAllowed(int type) {
        return (type == 0 ? flexibleIntent : immediateIntent) != null;
    }
}
