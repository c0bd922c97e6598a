/*
 * Reads the owner's remoteService when the task runs and passes the future to generateEventId.
 * When the task cannot run, fail still completes the future, with a null bundle.
 */
package app.flags;

import com.google.android.gms.common.internal.Preconditions;

/** Asks the measurement service for a new event id; the answer goes to the future. */
public final class SessionIdTask extends BaseTask {
    public final MeasurementCore owner;
    public final BundleFuture future;

    public SessionIdTask(MeasurementCore owner, BundleFuture future) {
        super(owner, true);
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void execute() {
        MeasurementService service = owner.remoteService;
        // A missing service makes checkNotNull throw before any call is made.
        Preconditions.checkNotNull(service);
        service.generateEventId(future);
    }

    @Override
    public final void fail() {
        future.onBundle(null);
    }
}
