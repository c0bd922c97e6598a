/*
 * Pairs a future with the executor meant for its listeners; both are fixed at construction and
 * held as given.
 */
package ads.core;

import java.util.concurrent.Executor;

// A future of the graph together with the executor its listeners run on.
public final class ExecutableFutureWrapper {
    public final ExecutableFuture future;
    public final Executor executor;

    public ExecutableFutureWrapper(ExecutableFuture future, Executor executor) {
        this.future = future;
        this.executor = executor;
    }
}
