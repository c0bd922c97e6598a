/*
 * Each call to get() submits the shared MemoryInfoCollector callable to the given executor and
 * returns its future, so nothing is collected until get() is called and every call collects anew.
 */
package ads.core;

// The memory signal of a request: on the executor it collects the process's memory figures
// (see MemoryInfoCollector) into a bundle entry.
public final class MemoryInfoSignal implements FutureProvider<BundleAction> {
    public final ListeningExecutorService executor;

    public MemoryInfoSignal(ListeningExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final ExecutableFuture<BundleAction> get() {
        return executor.submitCallable(MemoryInfoCollector.INSTANCE);
    }
}
