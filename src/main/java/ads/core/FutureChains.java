/*
 * Both overloads hand a future and the chain's tag to the builder's createSingle: one submits a
 * Callable to the executor first, and the other takes a future the caller already has.
 */
package ads.core;

import java.util.concurrent.Callable;

/** Starts a chain of futures with a task run on an executor, under the chain's tag. */
public final class FutureChains {
    private FutureChains() {
    }

    public static <E> ChainedFuture<Object> start(Callable<?> task, ListeningExecutor executor, E tag, FutureChainBuilder<E> builder) {
        // The cast assumes the executor's submit returns an ExecutableFuture; the type is widened
        // to Object because the task's result type is unknown.
        ExecutableFuture<Object> future = (ExecutableFuture<Object>) executor.submit(task);
        return builder.createSingle(tag, future);
    }

    /** Starts a chain of futures with a future already running, under the chain's tag. */
    public static <E, I> ChainedFuture<I> start(ExecutableFuture<I> future, E tag, FutureChainBuilder<E> builder) {
        return builder.createSingle(tag, future);
    }
}
