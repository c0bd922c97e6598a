/*
 * Extends the JDK's AbstractExecutorService so every task it creates is an Ou3007O8_2, then
 * narrows each submit result to ExecutableFuture by casting what the superclass returns. The casts
 * depend on both newTaskFor overrides: super.submit wraps each task through newTaskFor before
 * handing it to execute, so a different RunnableFuture type there would make them throw
 * ClassCastException. execute itself is left to subclasses.
 */
package ads.core;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

public abstract class AbstractListeningExecutor extends AbstractExecutorService implements ListeningExecutorService, TaskExecutorService, BackgroundExecutor {
    public final ExecutableFuture<?> submitListenable(Runnable runnable) {
        return (ExecutableFuture<?>) super.submit(runnable);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // Executors.callable adapts the Runnable into a Callable that returns the given value once
        // run, so both task kinds go through the same Callable-based constructor.
        return new com.google.android.gms.internal.ads.Ou3007O8_2<T>(Executors.callable(runnable, value));
    }

    @Override
    public final ExecutableFuture<?> submit(Runnable runnable) {
        return (ExecutableFuture<?>) super.submit(runnable);
    }

    @Override
    public final <T> ExecutableFuture<T> submitCallable(Callable<T> callable) {
        return (ExecutableFuture<T>) super.submit(callable);
    }

    @Override
    public final <T> ExecutableFuture<T> submitTask(Callable<T> callable) {
        // Alias for submitCallable, taking the same cast path.
        return submitCallable(callable);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new com.google.android.gms.internal.ads.Ou3007O8_2<T>(callable);
    }

    @Override
    public final ExecutableFuture submit(Runnable runnable, Object result) {
        return (ExecutableFuture<?>) super.submit(runnable, result);
    }

    @Override
    public final ExecutableFuture submit(Callable callable) {
        return (ExecutableFuture<?>) super.submit(callable);
    }
}
