/*
 * Each get() reads the thread factory from its provider and builds a new
 * ScheduledThreadPoolExecutor whose threads all come from that factory.
 */
package ads.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

// Builds the component's scheduled executor on the thread factory it is given; kind is the
// number of core threads.
public final class ThreadFactoryProvider implements TypedCallback<ScheduledExecutorService> {
    public final Provider3<ThreadFactory> threadFactory;
    public final int kind;

    public ThreadFactoryProvider(Provider3 threadFactory, int kind) {
        this.threadFactory = threadFactory;
        this.kind = kind;
    }

    @Override
    public final ScheduledExecutorService get() {
        // kind becomes the core pool size; a negative value makes the executor's constructor throw
        // IllegalArgumentException.
        return new ScheduledThreadPoolExecutor(this.kind, this.threadFactory.get());
    }
}
