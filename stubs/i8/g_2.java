// Stand-in for Play Core's review-request runnables under their shrunk short name. Kind 0 runs a
// request on the connection's thread after binding (a binding that fails ends the task with -1,
// Play Store not found). Kind 2 is the review request itself: this stand-in cannot speak the
// review service's protocol, so a bound service still ends it with -100 (internal error).
package i8;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class g_2 implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object payload;
    public final int kind;

    public g_2(Object owner, TaskCompletionSource source, Object payload, int kind) {
        this.owner = owner;
        this.source = source;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                i_2 connection = (i_2) owner;
                if (source.getTask().isComplete()) {
                    return;
                }
                try {
                    if (!connection.bind()) {
                        source.trySetException(new z5.j_2(-1, 2));
                        return;
                    }
                    ((g_2) payload).run();
                } catch (RuntimeException e) {
                    source.trySetException(e);
                }
                break;
            }
            default: {
                h8.e_2 service = (h8.e_2) owner;
                h8.e_2.c.a("requestInAppReview (%s) without a review protocol", service.b);
                ((TaskCompletionSource) payload).trySetException(new z5.j_2(-100, 2));
            }
        }
    }
}
