// Stand-in for Play Core's ReviewManager under its shrunk short name (c is its review service),
// merged with the connection's completion listener (kind 5: a finished request leaves the open
// set, and the binding goes once none is open).
package m7;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class c_2 implements OnCompleteListener {
    public final Object c;
    public final int kind;
    public final TaskCompletionSource source;

    public c_2(h8.e_2 service) {
        this.c = service;
        this.kind = 0;
        this.source = null;
    }

    public c_2(i8.i_2 connection, int kind, TaskCompletionSource source) {
        this.c = connection;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 5) {
            i8.i_2 connection = (i8.i_2) c;
            synchronized (connection.f) {
                connection.e.remove(source);
            }
            connection.k.decrementAndGet();
            connection.unbindIfIdle();
        }
    }

    /**
     * Shows the review flow a successful request gave (its PendingIntent); the task ends once it
     * was started.
     */
    public Task launchReviewFlow(Activity activity, Object reviewInfo) {
        if (!(reviewInfo instanceof PendingIntent)) {
            return Tasks.forResult(null);
        }
        try {
            activity.startIntentSender(((PendingIntent) reviewInfo).getIntentSender(), null, 0, 0, 0);
            return Tasks.forResult(null);
        } catch (IntentSender.SendIntentException e) {
            return Tasks.forException(e);
        }
    }
}
