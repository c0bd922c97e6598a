/*
 * get() resolves six of the providers on every call and passes them to a new TimedFutureSupplier
 * in the order placeholder, context, ad config, scheduler, executor, origin service. The
 * constructor takes them in a different order, with the timeout second and kind last, so callers
 * must follow the constructor's order, not get()'s.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// Builds the timed signal source of an ad request (TimedFutureSupplier) from its placeholder, context,
// ad config, scheduler, executor and origin service; the load timeout is taken but the source reads
// its own delay flag.
public final class TimedFutureFactory implements TypedCallback<TimedFutureSupplier> {
    public final Provider3 placeholder;
    public final Provider3<Integer> timeout;
    public final Provider3<Context> context;
    public final Provider3<com.google.android.gms.internal.ads.OO0O_2> adConfig;
    public final Provider3<ScheduledExecutorService> scheduler;
    public final Provider3 executor;
    public final Provider3<String> originService;
    public final int kind;

    public TimedFutureFactory(Provider3 placeholder, Provider3<Integer> timeout, Provider3<Context> context,
            Provider3<com.google.android.gms.internal.ads.OO0O_2> adConfig, Provider3<ScheduledExecutorService> scheduler,
            Provider3 executor, Provider3<String> originService, int kind) {
        this.placeholder = placeholder;
        this.timeout = timeout;
        this.context = context;
        this.adConfig = adConfig;
        this.scheduler = scheduler;
        this.executor = executor;
        this.originService = originService;
        this.kind = kind;
    }

    @Override
    public final TimedFutureSupplier get() {
        // The placeholder must yield an EmptyHolder and the executor an Executor; both are cast
        // here, so a mismatch shows as ClassCastException on get().
        return new TimedFutureSupplier((EmptyHolder) this.placeholder.get(), this.context.get(), this.adConfig.get(),
                this.scheduler.get(), (Executor) this.executor.get(), this.originService.get());
    }
}
