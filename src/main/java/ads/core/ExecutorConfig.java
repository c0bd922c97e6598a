/*
 * Immutable pairing of an Executor with an ExecutorListener, both fixed at construction and
 * exposed as public final fields.
 */
package ads.core;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final Executor executor;
    public final ExecutorListener listener;

    public ExecutorConfig(Executor executor, ExecutorListener executorListener) {
        this.executor = executor;
        this.listener = executorListener;
    }
}
