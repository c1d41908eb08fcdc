/*
 * Timer job that decides whether to request an in-app review and, if so, starts the request. It
 * reads a counter and a last-shown time from the preferences file opened through the activity's
 * AdHelper, needs a counter of at least 3 and at least one day since the last request, stores the
 * current time, and then builds a review manager on the application context. The resulting Task,
 * whether already failed or pending on a service connection, gets a completion listener holding
 * the activity and the review manager.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.miberen.gamersnicknames.Activites.Dashboard;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.TimerTask;

import app.tasks.a_2;

import adtools.AdHelper;

public final class RatingPromptTask extends TimerTask {
    public final Dashboard activity;

    @Override
    public final void run() {
        AdHelper prefsHelper = this.activity.adHelper;
        prefsHelper.e = this.activity;
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences((String) prefsHelper.a, prefsHelper.b);
        prefsHelper.c = sharedPreferences;
        // A missing counter reads as 0, so nothing happens until it has been stored as 3 or more.
        int ratingDialogTimeCounter = sharedPreferences.getInt("ratingDialogFirstTimeCounter", 0);

        if (ratingDialogTimeCounter >= 3) {
            // 86400000 ms is one day: with a last view stored at 1,000,000 the request goes ahead
            // only once the clock reaches 87,400,000; a missing value reads as 0, so the first
            // qualifying run passes this check.
            long time = System.currentTimeMillis() - 86400000L;
            AdHelper checkHelper = this.activity.adHelper;
            checkHelper.e = this.activity;
            SharedPreferences viewTimePrefs = this.activity.getSharedPreferences((String) checkHelper.a, checkHelper.b);
            checkHelper.c = viewTimePrefs;
            if (time >= viewTimePrefs.getLong("lastRatingAPIDialogViewTime", 0)) {
                AdHelper saveHelper = this.activity.adHelper;
                long nowTime = System.currentTimeMillis();
                saveHelper.e = this.activity;
                SharedPreferences savePrefs = this.activity.getSharedPreferences((String) saveHelper.a, saveHelper.b);
                saveHelper.c = savePrefs;
                SharedPreferences.Editor edit = savePrefs.edit();
                saveHelper.d = edit;
                // The time is committed before the request starts, so another run within a day is
                // skipped even if the review request fails.
                edit.putLong("lastRatingAPIDialogViewTime", nowTime);
                ((SharedPreferences.Editor) saveHelper.d).commit();


                final Dashboard activity = this.activity;
                Context applicationContext = activity.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = activity;
                }

                final m7.c_2 reviewManager = new m7.c_2(new h8.e_2(applicationContext));
                Task oneOffTask;

                h8.e_2 ratingManager = (h8.e_2) reviewManager.c;
                a_2 logger = h8.e_2.c;
                logger.a("requestInAppReview (%s)", ratingManager.b);
                if (ratingManager.a == null) {
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", a_2.b(logger.b, "Play Store app is either not installed or not the official version", args));
                    }
                    // Without a connection the result is an already failed Task, so the completion
                    // listener below still runs.
                    oneOffTask = Tasks.forException(new z5.j_2(-1, 2));
                } else {
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    i8.i_2 connection = ratingManager.a;
                    i8.g_2 requestRunnable = new i8.g_2(ratingManager, taskCompletionSource, taskCompletionSource, 2);
                    // The completion source is registered under the connection's lock, and its own
                    // completion listener is attached in that same block.
                    synchronized (connection.f) {
                        connection.e.add(taskCompletionSource);
                        taskCompletionSource.getTask().addOnCompleteListener(new m7.c_2(connection, 5, taskCompletionSource));
                    }
                    synchronized (connection.f) {
                        // getAndIncrement counts callers; a value above 0 before the increment
                        // only adds a debug log that the service is already connected.
                        if (connection.k.getAndIncrement() > 0) {
                            a_2 serviceLogger = connection.b;
                            Object[] connectedArgs = new Object[0];
                            serviceLogger.getClass();
                            if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                Log.d("PlayCore", a_2.b(serviceLogger.b, "Already connected to the service.", connectedArgs));
                            }
                        }
                    }
                    connection.a().post(new i8.g_2(connection, taskCompletionSource, requestRunnable, 0));

                    oneOffTask = taskCompletionSource.getTask();
                }
                oneOffTask.addOnCompleteListener(new j1.ReviewRequestListener(activity, 2, reviewManager));
            }
        }
    }

    public RatingPromptTask(Dashboard dashboard) {
        this.activity = dashboard;
    }
}
