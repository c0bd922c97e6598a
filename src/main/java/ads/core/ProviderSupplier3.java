/*
 * Supplier that, on each get, pulls a PlaybackTracker from the provider and pairs it with
 * ExecutorType.DEFAULT. The mode is stored, but the branches in the constructor and in get do the
 * same thing. So every mode gives the same kind of result.
 */
package ads.core;

import app.stub.NoOpRpcBridge;

public final class ProviderSupplier3 implements TypedCallback {
    public final int mode;
    public final Provider3<PlaybackTracker> provider;

    public ProviderSupplier3(NoOpRpcBridge bridge /* unused */, Provider3<PlaybackTracker> provider, int i) {
        this.mode = i;
        switch (i) {
            case 0:
                this.provider = provider;
                return;
            default:
                this.provider = provider;
                return;
        }
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                PlaybackTracker playbackTracker = this.provider.get();
                return new ValueExecutorPair<>(playbackTracker, ExecutorType.DEFAULT);
            default:
                PlaybackTracker playbackTracker2 = this.provider.get();
                return new ValueExecutorPair<>(playbackTracker2, ExecutorType.DEFAULT);
        }
    }
}
