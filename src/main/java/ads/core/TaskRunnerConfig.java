/*
 * Immutable pairing of an executor with a task callback, kept together as one value.
 */
package ads.core;

import java.util.concurrent.Executor;

public final class TaskRunnerConfig {

    public final TaskCallback callback;
    public final Executor executor;

    public TaskRunnerConfig(Executor executor, TaskCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
