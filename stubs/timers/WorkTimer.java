// Stand-in for WorkManager's RunnableScheduler, the timer DelayedWorkTracker delays work with.
package timers;

public interface WorkTimer {
}
