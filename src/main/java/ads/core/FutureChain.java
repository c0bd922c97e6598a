/*
 * Wraps an ExecutableFuture so that a chain of steps can start from it. Every method forwards to
 * the wrapped future unchanged, so the wrapper keeps no state of its own. Cancelling through it
 * cancels the wrapped future, and listeners added to it are attached to that future.
 */
package ads.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future seen as the start of a chain of steps; it completes as the future it wraps does. */
public final class FutureChain<V> implements ExecutableFuture<V> {
    private final ExecutableFuture<V> delegate;

    private FutureChain(ExecutableFuture<V> delegate) {
        this.delegate = delegate;
    }

    /**
     * An argument that is already a FutureChain is returned as is, so wrapping twice never stacks
     * delegates; anything else gets a new wrapper around it.
     */
    public static <V> FutureChain<V> from(ExecutableFuture<V> future) {
        return future instanceof FutureChain ? (FutureChain<V>) future : new FutureChain<>(future);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
