// Stand-in for WorkManager's Scheduler, the one DelayedWorkTracker hands due work to.
package work;

public interface WorkScheduler {
}
