/*
 * Scheduled thread pool with a fixed core size of 3, whose threads come from the supplied factory.
 */
package ads.core;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorPool extends ScheduledThreadPoolExecutor {
    public ScheduledExecutorPool(ThreadFactory threadFactory) {
        super(3, threadFactory);
    }
}
