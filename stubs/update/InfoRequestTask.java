// Stand-in for Play Core's update-info request. Kind 2 wraps a request: it runs it on the
// executor's thread unless the task already ended, and turns a throw into the task's failure.
// The request itself (kind 0) asks the Play Store's update service; where none answers the task
// fails with -9, and a service this stand-in cannot speak to gives no update.
package update;

import com.google.android.gms.tasks.TaskCompletionSource;

import errors.UpdateException;
import updatecore.TaskExecutor;

public final class InfoRequestTask implements Runnable {
    public final int kind;
    public final TaskExecutor executor;
    public final TaskCompletionSource source;
    public final InfoRequestTask request;

    public InfoRequestTask(UpdateImpl service, TaskCompletionSource source, String packageName, TaskCompletionSource resultSource) {
        this.kind = 0;
        this.executor = service.executor;
        this.source = resultSource;
        this.request = null;
    }

    public InfoRequestTask(TaskExecutor executor, TaskCompletionSource source, TaskCompletionSource resultSource, InfoRequestTask request, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.source = resultSource;
        this.request = request;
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
        source.trySetResult(new UpdateInfo(1, 0, null, null));
    }
}
