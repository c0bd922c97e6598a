/*
 * Holds the executor and scheduler of a signal-collection round together with a running flag.
 * executeOn posts a TaskRunnable that holds the holder to the executor.
 */
package ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The executors a signal-collection round runs on, and whether a round is running. */
public final class ExecutorHolder2 {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    /**
     * Volatile, so a write made on one executor thread is seen by reads on other threads without
     * locking.
     */
    public volatile boolean running;

    public ExecutorHolder2(Executor executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    /** Ends the holder's current round on its executor, so a new round may start. */
    public static void executeOn(ExecutorHolder2 holder) {
        // Only queues the task; it runs whenever the executor gets to it, so running may still be
        // set when this returns.
        holder.executor.execute(new ads.overlay.TaskRunnable(holder));
    }
}
