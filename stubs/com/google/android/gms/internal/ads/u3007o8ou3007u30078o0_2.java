// Stand-in for an obfuscated class of the ads SDK: a future that runs a callable once all the given
// futures are done (when allMustSucceed, a failed input fails it instead) and takes the callable's
// result or failure; the callable runs on the given executor.
package com.google.android.gms.internal.ads;

import ads.core.ExecutableFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class u3007o8ou3007u30078o0_2<V> extends u3007u3007088u3007OO_2<V> {
    private final List<? extends ExecutableFuture<?>> inputs;
    private final boolean allMustSucceed;
    private final Executor executor;
    private final Callable<V> callable;
    private final AtomicInteger remaining;

    public u3007o8ou3007u30078o0_2(oou3007O_2<? extends ExecutableFuture<?>> inputs, boolean allMustSucceed,
            Executor executor, Callable<V> callable) {
        this.inputs = inputs;
        this.allMustSucceed = allMustSucceed;
        this.executor = executor;
        this.callable = callable;
        this.remaining = new AtomicInteger(inputs.size());
        if (inputs.isEmpty()) {
            finish();
            return;
        }
        for (ExecutableFuture<?> input : inputs) {
            input.addListener(() -> {
                if (remaining.decrementAndGet() == 0) {
                    finish();
                }
            }, Runnable::run);
        }
    }

    private void finish() {
        if (allMustSucceed) {
            for (ExecutableFuture<?> input : inputs) {
                try {
                    input.get();
                } catch (ExecutionException e) {
                    〇8〇0.Oo(e.getCause());
                    return;
                } catch (Exception e) {
                    〇8〇0.Oo(e);
                    return;
                }
            }
        }
        executor.execute(() -> {
            try {
                set(callable.call());
            } catch (Throwable t) {
                〇8〇0.Oo(t);
            }
        });
    }
}
