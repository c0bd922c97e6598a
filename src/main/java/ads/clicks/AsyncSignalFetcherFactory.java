/*
 * Supplies a new AsyncSignalFetcher on each get, built from whatever executor and scheduler its
 * two providers give at that moment.
 */
package ads.clicks;

import ads.core.Provider3;
import ads.core.SchedulerModule;
import ads.core.TypedCallback;

import java.util.concurrent.Executor;

// Builds the fetcher that runs a request's signal tasks through the scheduler on the executor.
public final class AsyncSignalFetcherFactory implements TypedCallback<AsyncSignalFetcher> {
    public final Provider3<Executor> executorProvider;
    public final Provider3<SchedulerModule> schedulerProvider;

    public AsyncSignalFetcherFactory(Provider3<Executor> executorProvider, Provider3<SchedulerModule> schedulerProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final AsyncSignalFetcher get() {
        // Both providers are asked on every call, executor first, so each caller gets its own
        // fetcher.
        return new AsyncSignalFetcher(this.executorProvider.get(), this.schedulerProvider.get());
    }
}
