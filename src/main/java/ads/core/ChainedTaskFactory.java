/*
 * Produces the result future for a request by first scheduling a ScheduleTask for it, then
 * building a chain over a future already failed with ErrorCodeException code 3. Each handler name
 * from the HANDLER_NAMES flag that maps to a registered provider adds one link through
 * JsonRequestFunction, run on the stored executor. A completion listener wrapping this factory is
 * attached before the future is returned.
 */
package ads.core;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.oo0u3007_2;
import com.google.android.gms.internal.ads.u3007u30070_2;

import java.util.Map;

public final class ChainedTaskFactory extends ChainedLoader implements TaskFactory2 {
    public final RootScheduler rootScheduler;
    public final Map<String, Provider3<TaskFactory2>> handlers;
    public final TrackingExecutor executor;

    @Override
    public final ExecutableFuture<ComponentPair> createOperation(u3007u30070_2 adTagHolder) {
        this.rootScheduler.schedule(new ScheduleTask(adTagHolder));
        // Starts from a failed future; each configured handler is chained as a fallback
        ExecutableFuture settableFuture = new oo0u3007_2<>(new ErrorCodeException(3));
        ConfigValue<String> configValue = ConfigFlags.HANDLER_NAMES;
        // Names are split on a decoded separator and trimmed, and unknown names are skipped, so
        // with none registered the caller gets the code 3 failure. With names a and b where only b
        // is registered, one link is added.
        String[] split = FlagProvider.INSTANCE.store.get(configValue).split(StringTable.StringDecoder.decode("", ""));
        for (String str : split) {
            Provider3<TaskFactory2> provider2 = this.handlers.get(str.trim());
            if (provider2 != null) {
                settableFuture = O8oOou3007u3007O_2.O〇80Oo0O(settableFuture, ErrorCodeException.class, new JsonRequestFunction(provider2, adTagHolder), this.executor);
            }
        }

        final TrackingExecutor trackingExecutor = ExecutorHolder.DIRECT;
        // The listener runs on the direct executor, on whichever thread completes the future.
        settableFuture.addListener(new app.util3.DispatchRunnable(settableFuture, new TaskWrapper2(this)), trackingExecutor);
        return settableFuture;
    }

    public ChainedTaskFactory(Map<String, Provider3<TaskFactory2>> map, TrackingExecutor trackingExecutor, RootScheduler rootScheduler) {
        this.handlers = map;
        this.executor = trackingExecutor;
        this.rootScheduler = rootScheduler;
    }
}
