package ads.core;

import ads.clicks.AsyncSignalFetcher;

import java.util.concurrent.Executor;

// The step of a signal request's chain that runs the request's tasks through the scheduler: the
// request's signals go to the scheduler's signal fetch, whose future becomes the chain's next value.
public final class SchedulerTask implements AsyncFunction<com.google.android.gms.internal.ads.u3007u30070_2, Object> {
    public final Executor executor;
    public final SchedulerModule scheduler;

    public SchedulerTask(Executor executor, SchedulerModule scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final ExecutableFuture<Object> apply(com.google.android.gms.internal.ads.u3007u30070_2 signals) {
        return new AsyncSignalFetcher(this.executor, this.scheduler).execute(signals);
    }
}
