/*
 * An immutable holder for the executor, sync callback, set config and payload that a request's
 * signal set is built from. It does no work itself.
 */
package ads.core;

import java.util.concurrent.Executor;

// Builds a request's signal set on the executor from the sync callback, the set's config and the
// payload.
public final class SignalSetBuilder {
    public final Executor executor;
    public final SyncCallback syncCallback;
    public final SignalSetConfig config;
    public final PayloadHolder payload;

    public SignalSetBuilder(Executor executor, SyncCallback syncCallback, SignalSetConfig config, PayloadHolder payload) {
        this.executor = executor;
        this.syncCallback = syncCallback;
        this.config = config;
        this.payload = payload;
    }
}
