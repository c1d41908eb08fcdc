/*
 * Keeps a work scheduler, a timer and an empty map of pending work under a prefixed log tag; the
 * code here only stores them.
 */
package work;

import logging.Logger;

import java.util.HashMap;

import timers.WorkTimer;

public class DelayedWorkTracker {

    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final WorkScheduler scheduler;
    public final WorkTimer timer;

    public final HashMap pendingWork;

    public DelayedWorkTracker(WorkScheduler scheduler, WorkTimer timer) {
        this.scheduler = scheduler;
        this.timer = timer;
        pendingWork = new HashMap();

    }
}
