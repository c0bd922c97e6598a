/*
 * Every get() returns the same static ExecutorHolder.blockingExecutor, so all request parameters
 * share one executor rather than each owning its own.
 */
package ixrolin;

import ads.core.ExecutorHolder;
import ads.core.TaskExecutorService;
import ads.core.TypedCallback;

// Provides the executor that the request parameters run their blocking work on: the SDK's shared one.
public final class RequestParamsDefaults implements TypedCallback<TaskExecutorService> {
    @Override
    public final TaskExecutorService get() {
        return ExecutorHolder.blockingExecutor;
    }
}
