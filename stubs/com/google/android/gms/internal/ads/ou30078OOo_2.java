// Stand-in for an obfuscated class of the ads SDK: a fetcher that runs its source (a Callable or an
// async callable) on its executor each time O8〇oO8〇88() is called; the field O8〇oO8〇88 holds the
// futures still pending, newest first.
package com.google.android.gms.internal.ads;

import ads.core.ExecutableFuture;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;

public class ou30078OOo_2<T> {
    public final Object source;
    public final Executor executor;
    public final Deque<Object> O8〇oO8〇88 = new ArrayDeque<>();

    public ou30078OOo_2(Object source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    /** Expects {@code count} results: keeps at most that many of the pending futures, newest first. */
    public synchronized void 〇Ooo(int count) {
        while (O8〇oO8〇88.size() > Math.max(count, 0)) {
            O8〇oO8〇88.removeLast();
        }
    }

    /** Runs the source once more; the future of its result. */
    public ExecutableFuture<T> O8〇oO8〇88() {
        ExecutableFuture<T> future = O8oOou3007u3007O_2.O〇o8ooOo〇(source, executor);
        synchronized (this) {
            O8〇oO8〇88.addFirst(future);
        }
        future.addListener(() -> {
            synchronized (this) {
                O8〇oO8〇88.remove(future);
            }
        }, Runnable::run);
        return future;
    }
}
