/*
 * Returns the static ExecutorHolder.executor after first passing it to a helper; no executor is
 * created per call.
 */
package ads.core;

import java.util.concurrent.Executor;

// Provides the SDK's shared background executor to the component graph (no dependencies).
public final class DefaultsFactory implements TypedCallback<Executor> {
    @Override
    public final Executor get() {
        Executor executor = ExecutorHolder.executor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
        return executor;
    }
}
