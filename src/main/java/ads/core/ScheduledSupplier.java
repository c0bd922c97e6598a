/*
 * Produces a future of BundleAction. A future made from a new empty Bundle is passed to 〇O8O00oo〇
 * together with a millisecond timeout from the bundleTimeoutMillis flag and the held scheduler.
 * That result is then passed to O〇〇〇o with BundleMapper.INSTANCE and ExecutorHolder.EXECUTOR.
 */
package ads.core;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledSupplier implements SignalProvider<BundleAction> {
    public final ScheduledExecutorService scheduler;

    public ScheduledSupplier(com.google.android.gms.internal.ads.Oou30070oO_2 source, ScheduledExecutorService scheduler, Context context) {
        this.scheduler = scheduler;
    }

    @Override
    public final ExecutableFuture<BundleAction> provide() {
        ExecutableFuture bundleTask = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(new Bundle());
        // The timeout is read on every provide() call, so a changed flag value applies to the next
        // call.
        FlagKey<Long> flagKey = ConfigFlags.bundleTimeoutMillis;
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O8O00oo〇(bundleTask, FlagStore.instance.reader.read(flagKey).longValue(), TimeUnit.MILLISECONDS, this.scheduler), BundleMapper.INSTANCE, ExecutorHolder.EXECUTOR);
    }
}
