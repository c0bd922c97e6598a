// Stand-in for an obfuscated class of the ads SDK: a settable future that callers complete through
// its inner future (field 〇8〇0: set / fail / add listener); it is itself a future of the same value.
package com.google.android.gms.internal.ads;

import ads.core.ExecutableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class u3007u3007088u3007OO_2<V> implements ExecutableFuture<V> {
    public final Ou3007O8_2<V> 〇8〇0 = new Ou3007O8_2<>();

    /** Takes the outcome of completing the inner future; callers don't act on it. */
    public static void O8〇oO8〇88(Object completed) {
    }

    /** Sets the value; false when already done. */
    public boolean 〇O8(V value) {
        return 〇8〇0.O〇80Oo0O(value);
    }

    /** Same as {@link #〇O8}. */
    public boolean set(V value) {
        return 〇O8(value);
    }

    /** Same as {@link #addListener}. */
    public void 〇Ooo(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        〇8〇0.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return 〇8〇0.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return 〇8〇0.isCancelled();
    }

    @Override
    public boolean isDone() {
        return 〇8〇0.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return 〇8〇0.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return 〇8〇0.get(timeout, unit);
    }
}
