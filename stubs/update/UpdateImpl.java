// Stand-in for Play Core's app-update service: it talks to the Play Store, so it gets an executor
// only when the Play Store (com.android.vending) is installed; without one every request fails
// with -9 (Play Store not found). It keeps the last install state posted and the version code
// that the store holds (0, none, until a test's own call on UpdateClient sets one).
package update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import logging.Logger;
import updatecore.TaskExecutor;

public final class UpdateImpl {
    public static final Logger logger = new Logger("AppUpdateService");
    public static final String PLAY_STORE = "com.android.vending";

    public final Context context;
    public final String packageName;
    public final TaskExecutor executor;
    public volatile int installStatus;
    public volatile int storeVersionCode;

    public UpdateImpl(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        if (isPlayStoreInstalled(context)) {
            Intent intent = new Intent("com.google.android.play.core.install.BIND_UPDATE_SERVICE").setPackage(PLAY_STORE);
            this.executor = new TaskExecutor(context, "AppUpdateService", intent);
        } else {
            this.executor = null;
        }
    }

    public static boolean isPlayStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the store holds a version newer than the one installed.
     */
    public boolean newerVersionInStore() {
        try {
            return storeVersionCode > context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
