/*
 * Supplies a ConfigSnapshot future by submitting ConfigSnapshotCallable.INSTANCE to the tracking
 * executor.
 */
package ads.core;

public final class BundleEntryProvider implements Provider3<ExecutableFuture<ConfigSnapshot>> {
    public final TrackingExecutor executor;

    public BundleEntryProvider(TrackingExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final ExecutableFuture<ConfigSnapshot> get() {
        // Each get call submits a new run; no future is reused.
        return this.executor.submit(ConfigSnapshotCallable.INSTANCE);
    }
}
