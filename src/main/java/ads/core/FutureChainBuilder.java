/*
 * Base class for building future chains keyed by E. createSingle wraps one future and
 * createCombined gathers several. Each passes the builder itself into the chain, so the chain can
 * reach its executor, scheduler and observer.
 */
package ads.core;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

public abstract class FutureChainBuilder<E> {

    /**
     * Shared, already-completed future holding null.
     */
    public static final ExecutableFuture<?> IMMEDIATE_NULL = O8oOou3007u3007O_2.o0o8〇(null);

    public final FutureObserver<E> inputs;

    public final ScheduledExecutorService scheduler;

    public final ListeningExecutorService executorHolder;

    public final <I> ChainedFuture<I> createSingle(E key,
                                                   ExecutableFuture<I> executableFuture) {
    // The same future is passed as the one-element input list and again as the chain's own source
    // future.
    return new ChainedFuture<>(
        this, key, executableFuture, Collections.singletonList(executableFuture),
        executableFuture);
  }

    public final CombinedChain createCombined(Object obj,
                                              ExecutableFuture... executableFutureArr) {
    return new CombinedChain(this, obj, Arrays.asList(executableFutureArr));
  }

    public FutureChainBuilder(ListeningExecutorService executorService,
                              ScheduledExecutorService scheduledExecutorService,
                              FutureObserver<E> source) {
    this.executorHolder = executorService;
    this.scheduler = scheduledExecutorService;
    this.inputs = source;
  }
}
