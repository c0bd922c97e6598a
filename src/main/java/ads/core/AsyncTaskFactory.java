/*
 * Produces, on each get(), a pair made of a cache state holder and an executor, both taken from
 * the injected providers.
 */
package ads.core;

import java.util.concurrent.Executor;

public final class AsyncTaskFactory implements TypedCallback {
    public final Provider3<CacheStore> cacheProvider;
    public final Provider3<Executor> executorProvider;

    public AsyncTaskFactory(SignalsBundle signals, Provider3<CacheStore> cacheProvider, Provider3<Executor> executorProvider) {
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The cache provider is cast to ProviderSupplier and its inner provider to
        // ValueSupplier10, so any other provider type fails with ClassCastException.
        return new ValueExecutorPair<>(new CacheStateHolder(((ValueSupplier10) ((ProviderSupplier) this.cacheProvider).provider).getValue()), this.executorProvider.get());
    }
}
