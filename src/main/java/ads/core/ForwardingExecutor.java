/*
 * Passes listener registration and cancellation straight to a wrapped ExecutableFuture, so
 * listeners are registered on the delegate itself and cancelling this object cancels the delegate.
 */
package ads.core;

import java.util.concurrent.Executor;

public class ForwardingExecutor extends DelegatingFuture implements ExecutableFuture {
    public final ExecutableFuture delegate;

    public ForwardingExecutor(ExecutableFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }
}
