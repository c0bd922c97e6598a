/*
 * Holds a chain's builder, its carried value and a list of futures; then turns these into a
 * ChainedFuture that keeps the same builder, value and futures.
 */
package ads.core;

import java.util.List;
import java.util.concurrent.Callable;

/** A step of a future chain that waits for several futures together. */
public final class CombinedChain {
    public final FutureChainBuilder owner;
    public final Object value;
    public final List<ExecutableFuture> futures;

    public CombinedChain(FutureChainBuilder owner, Object value, List<ExecutableFuture> futures) {
        this.owner = owner;
        this.value = value;
        this.futures = futures;
    }

    /** Chains {@code callable}, run on the chain's executor once every future succeeded. */
    public final <O> ChainedFuture<O> then(Callable<O> callable) {
        // The futures are combined by O8oOou3007u3007O_2.Oo0, and the callable is attached with
        // the builder's executorHolder.
        ExecutableFuture<O> future = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.Oo0((List) futures)
                .〇Ooo(callable, owner.executorHolder);
        return new ChainedFuture<>(owner, value, future, futures, future);
    }
}
