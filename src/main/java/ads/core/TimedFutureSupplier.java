/*
 * Supplies a StringValueWriter future. A TaskWrapper built around this instance runs on the
 * executor, StringToTokenFunction converts its output, the scheduler enforces a flag-configured
 * millisecond limit, and SwitchFunction receives any Exception.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedFutureSupplier implements SignalProvider<StringValueWriter> {
   
    public final com.google.android.gms.internal.ads.OO0O_2 dataSource;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    /**
     * Only dataSource, scheduler and executor are stored; the holder, context and originService
     * arguments are not kept.
     */
    public TimedFutureSupplier(EmptyHolder unused, Context context, com.google.android.gms.internal.ads.OO0O_2 dataSource, ScheduledExecutorService scheduler, Executor executor, String originService) {
        
        this.
                dataSource = dataSource;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    // Runs the task, maps its result, bounds it with a timeout and passes any exception to the handler.
    @Override
    public final ExecutableFuture<StringValueWriter> provide() {
        // The limit comes from ConfigFlags.cRetryDelayMs on each call, so a flag change applies to
        // the next provide. Because the handler is registered for Exception.class, it also
        // receives timeout failures.
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.oo0〇OO〇O8(
                (ExecutableFuture) com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O8O00oo〇(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇〇〇o(FutureChain.from(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇o8ooOo〇(
                        new TaskWrapper(this), executor)), StringToTokenFunction.instance,
                        executor), ((Long) FlagStore.instance.provider.get(ConfigFlags.cRetryDelayMs)).longValue(), TimeUnit.MILLISECONDS, scheduler), Exception.class, new SwitchFunction(this), com.google.android.gms.internal.ads.u30078o88_2.〇8〇0);
    }
}
