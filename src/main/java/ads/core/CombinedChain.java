package ads.core;

import java.util.List;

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
}
