package j1;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.miberen.gamersnicknames.Activites.Dashboard;

/**
 * Kind 2: the in-app review request ended. On success the review flow it gave is shown over the
 * Dashboard; a failure (for instance no Play Store) is only logged.
 */
public final class ReviewRequestListener implements OnCompleteListener {
    public final Object target;
    public final int kind;
    public final Object manager;

    public ReviewRequestListener(Object target, int kind, Object manager) {
        this.target = target;
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            default:
                if (task.isSuccessful()) {
                    ((m7.c_2) manager).launchReviewFlow((Dashboard) target, task.getResult());
                } else {
                    Log.e("RatingPrompt", "In-app review request failed: " + task.getException());
                }
        }
    }
}
