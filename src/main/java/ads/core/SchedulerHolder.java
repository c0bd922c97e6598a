/*
 * Shares one single-threaded scheduled executor across the program through a static field, so
 * tasks scheduled on it run one at a time.
 */
package ads.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** The scheduler that periodic SDK work (such as sending sampled signals) runs on. */
public final class SchedulerHolder {
    public static final ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable);
        // A daemon thread does not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    });

    private SchedulerHolder() {
    }
}
