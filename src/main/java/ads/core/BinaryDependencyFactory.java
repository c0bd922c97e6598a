/*
 * Builds one object of the signal graph on each get, choosing what by the kind fixed at
 * construction. Kinds 15 and 17 ignore the providers, 16 passes both provider values to a new
 * AsyncProvider, and 12 schedules an installer lookup. Nothing is cached, so every call makes a
 * new object; any other kind throws.
 */
package ads.core;

import android.content.Context;

// Builds one value of the signal graph from two inputs; the kind picks which.
public final class BinaryDependencyFactory implements TypedCallback {
    public final Provider3 first;
    public final Provider3 second;
    public final int kind;

    public BinaryDependencyFactory(Provider3 first, Provider3 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 12: {
                // The name of the app that installed this one, looked up on the worker.
                ScheduledRequestHandler worker = (ScheduledRequestHandler) this.first.get();
                Context context = (Context) this.second.get();
                // The lookup runs later on the worker's executor, not inside get; get returns
                // whatever submitCallable returns.
                return worker.executorHolder.submitCallable(
                        () -> context.getPackageManager().getInstallerPackageName(context.getPackageName()));
            }
            case 15:
                return new MetricsSink();
            case 16:
                return new AsyncProvider((TrackingExecutor) this.first.get(),
                        (com.google.android.gms.internal.ads.o8O8oo0_2) this.second.get());
            case 17:
                return new LogEntryProvider();
            default:
                // Kind 13 (the request queue of the interceptors and the cache store) has no
                // constructor to build it from these inputs.
                throw new IllegalStateException("No binding of kind " + this.kind);
        }
    }
}
