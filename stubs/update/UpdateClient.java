// Stand-in for Play Core's AppUpdateManager. It keeps its install-state listeners (in b); without
// the Play Store (no executor) completing an update fails with -9. postInstallState is how a
// test's own call plays the Play Store reporting an install state: it reaches the listeners on
// the main looper, and the next update-info request reports it. setStoreVersionCode is how a
// test's own call plays the store holding a version (an update only when above the app's).
package update;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.zza;

import errors.UpdateException;

public final class UpdateClient extends d8.e_2 {
    public final Context context;
    public final UpdateImpl service;

    public UpdateClient(Context context, UpdateImpl service) {
        this.context = context;
        this.service = service;
    }

    public void registerListener(f8.a_2 listener) {
        b.add(listener);
    }

    /**
     * Installs a downloaded flexible update: only once the state was 11 (downloaded); the
     * listeners then hear 4 (installed).
     */
    public Task completeUpdate() {
        if (service.executor == null) {
            UpdateImpl.logger.error("onError(%d)", -9);
            return Tasks.forException(new UpdateException(-9, 1));
        }
        UpdateImpl.logger.info("completeUpdate(%s)", service.packageName);
        TaskCompletionSource source = new TaskCompletionSource();
        service.executor.getHandler().post(() -> {
            if (service.installStatus == 11) {
                source.trySetResult(null);
                postInstallState(4);
            } else {
                // -7: no downloaded update to install.
                source.trySetException(new UpdateException(-7, 1));
            }
        });
        return source.getTask();
    }

    /**
     * Starts the update flow the info allows for type (0 flexible, 1 immediate); false when the
     * info offers no such flow.
     */
    public boolean startUpdateFlowForResult(UpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (info == null || !info.isUpdateTypeAllowed(type)) {
            return false;
        }
        activity.startIntentSenderForResult((type == 0 ? info.flexibleIntent : info.immediateIntent).getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }

    public void postInstallState(int status) {
        service.installStatus = status;
        zza state = new zza(status);
        new Handler(Looper.getMainLooper()).post(() -> b.post(state));
    }

    public void setStoreVersionCode(int versionCode) {
        service.storeVersionCode = versionCode;
    }
}
