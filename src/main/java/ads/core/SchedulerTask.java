/*
 * Holds an executor and a SchedulerModule as public final fields set once by the constructor; it
 * has no behaviour of its own.
 */
package ads.core;

import java.util.concurrent.Executor;

// The step of a signal request's chain that runs the request's tasks through the scheduler.
public final class SchedulerTask {
    public final Executor executor;
    public final SchedulerModule scheduler;

    public SchedulerTask(Executor executor, SchedulerModule scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
