/*
 * Singleton provider that passes ExecutorHolder.executor to the same helper as DefaultsFactory and
 * returns it as a TrackingExecutor, so every call gives that one object.
 */
package ads.core;

// Provides the SDK's shared tracking executor (no dependencies).
public final class DeviceBoundsSource implements TypedCallback<TrackingExecutor> {
    public static final DeviceBoundsSource instance = new DeviceBoundsSource();

    @Override
    public final TrackingExecutor get() {
        TrackingExecutor executor = ExecutorHolder.executor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
        return executor;
    }
}
