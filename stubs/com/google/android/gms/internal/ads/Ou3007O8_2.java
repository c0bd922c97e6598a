// Stand-in for an obfuscated class of the ads SDK: the settable / task future that the SDK's
// executors and future helpers hand out (runs a Callable once, or is set, failed or tied to another
// future by hand). Backed by java.util.concurrent.CompletableFuture.
package com.google.android.gms.internal.ads;

import ads.core.ExecutableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Ou3007O8_2<V> implements RunnableFuture<V>, ExecutableFuture<V> {
    private final CompletableFuture<V> state = new CompletableFuture<>();
    private final Callable<V> task;

    public Ou3007O8_2() {
        this(null);
    }

    public Ou3007O8_2(Callable<V> task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task == null || state.isDone()) {
            return;
        }
        try {
            O〇80Oo0O(task.call());
        } catch (Throwable t) {
            Oo(t);
        }
    }

    /** Sets the value; false when already done. */
    public boolean O〇80Oo0O(V value) {
        return state.complete(value);
    }

    /** Fails the future; false when already done. */
    public boolean Oo(Throwable failure) {
        if (failure == null) {
            throw new NullPointerException();
        }
        return state.completeExceptionally(failure);
    }

    /** Takes over the outcome of another future once it is done. */
    public boolean o0o8〇(ExecutableFuture<? extends V> source) {
        if (state.isDone()) {
            return false;
        }
        source.addListener(() -> copyFrom(source), Runnable::run);
        return true;
    }

    private void copyFrom(java.util.concurrent.Future<? extends V> source) {
        try {
            O〇80Oo0O(source.get());
        } catch (ExecutionException e) {
            Oo(e.getCause() != null ? e.getCause() : e);
        } catch (CancellationException e) {
            state.cancel(false);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Oo(e);
        } catch (RuntimeException e) {
            Oo(e);
        }
    }

    /** Same as {@link #addListener}. */
    public void 〇Ooo(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        state.whenComplete((v, t) -> {
            try {
                executor.execute(listener);
            } catch (RuntimeException ignored) {
                // a rejecting executor drops the listener, as the SDK's futures do
            }
        });
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return state.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return state.isCancelled();
    }

    @Override
    public boolean isDone() {
        return state.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return state.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return state.get(timeout, unit);
    }
}
