/*
 * Stores the load callback and extra given at construction; subclasses supply the two listener
 * sets, each built from the retry scheduler passed in.
 */
package ads.core;

import java.util.Set;

/** Hands out the listener sets that a load registers, each entry a listener with its executor. */
public abstract class CallbackSetBase implements HolderParams {
    public final LoadCallback2 loadCallback;
    public final Object extra;

    public CallbackSetBase(LoadCallback2 loadCallback, Object extra) {
        this.loadCallback = loadCallback;
        this.extra = extra;
    }

    public abstract Set<ValueExecutorPair<LoadCallback>> getPrimitiveSetEntries(RetryScheduler retryScheduler);

    public abstract Set<ValueExecutorPair<Startable>> getMonitoringEntries(RetryScheduler retryScheduler);
}
