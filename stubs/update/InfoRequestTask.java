// Stand-in for Play Core's update-info request. Kind 2 wraps a request: it runs it on the
// executor's thread unless the task already ended, and turns a throw into the task's failure.
// The request itself (kind 0) asks the Play Store's update service; where none answers the task
// fails with -9. Otherwise the info is computed from what the service was told: the install
// status is the last state posted, and an update is available (2), with a flexible flow that opens
// the Play Store's page for this app, only while the store holds a version newer than the
// installed one; else none (1).
package update;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import errors.UpdateException;
import updatecore.TaskExecutor;

public final class InfoRequestTask implements Runnable {
    public final int kind;
    public final TaskExecutor executor;
    public final TaskCompletionSource source;
    public final InfoRequestTask request;
    public final UpdateImpl service;

    public InfoRequestTask(UpdateImpl service, TaskCompletionSource source, String packageName, TaskCompletionSource resultSource) {
        this.kind = 0;
        this.executor = service.executor;
        this.source = resultSource;
        this.request = null;
        this.service = service;
    }

    public InfoRequestTask(TaskExecutor executor, TaskCompletionSource source, TaskCompletionSource resultSource, InfoRequestTask request, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.source = resultSource;
        this.request = request;
        this.service = null;
    }

    @Override
    public void run() {
        if (kind == 2) {
            if (source.getTask().isComplete()) {
                return;
            }
            try {
                request.run();
            } catch (RuntimeException e) {
                source.trySetException(e);
            }
            return;
        }
        if (!executor.serviceResolves()) {
            UpdateImpl.logger.error("onError(%d)", -9);
            source.trySetException(new UpdateException(-9, 1));
            return;
        }
        if (!service.newerVersionInStore()) {
            source.trySetResult(new UpdateInfo(1, service.installStatus, null, null));
            return;
        }
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.packageName))
                .setPackage(UpdateImpl.PLAY_STORE);
        PendingIntent flexible = PendingIntent.getActivity(service.context, 0, page, PendingIntent.FLAG_IMMUTABLE);
        source.trySetResult(new UpdateInfo(2, service.installStatus, null, flexible));
    }
}
