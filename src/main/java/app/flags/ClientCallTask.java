/*
 * Asks the measurement core's remote service for one value and hands the reply to a BundleFuture.
 * Type 0 requests the GMP app id, and every other type requests the current screen class. Both
 * paths throw if the core has no remote service.
 */
package app.flags;

import com.google.android.gms.common.internal.Preconditions;

public final class ClientCallTask extends BaseTask {

    public final BundleFuture callback;

    public final MeasurementCore owner;

    public final int taskType;

    public ClientCallTask(MeasurementCore owner, BundleFuture callback, int taskType) {
        super(owner, true);
        this.taskType = taskType;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void execute() {
        switch (taskType) {
            case 0:
                MeasurementService service = owner.remoteService;
                Preconditions.checkNotNull(service);
                service.getGmpAppId(callback);
                break;
            default:
                service = owner.remoteService;
                Preconditions.checkNotNull(service);
                service.getCurrentScreenClass(callback);
        }
    }

    @Override
    public void fail() {
        // Whatever the type, a failed task completes the callback with a null bundle, so whoever
        // waits on it still gets an answer.
        switch (taskType) {
            case 0:
                callback.onBundle(null);
                break;
            default:
                callback.onBundle(null);
        }
    }
}
