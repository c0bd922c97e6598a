/*
 * Builds one AdLoaderFactory in its constructor and reuses it for every get(), which asks that
 * factory for a loader and wraps the result in a new LoaderListProvider.
 */
package ixrolin;

import ads.core.AdLoaderFactory;
import ads.core.Provider3;
import ads.core.TypedCallback;
import app.upload.ConfigSupplier;

// Supplies the request's loader, the mediation waterfall built (by AdLoaderFactory) on the request handler,
// its event log, URL processor, dispatcher, loader registry, executors and task registry. The signal
// sources stand where the waterfall takes its config supplier, which it never reads; it gets the app's.
public final class LoaderListProviderFactory<T> implements TypedCallback<LoaderListProvider<T>> {
    public final AdLoaderFactory<T> waterfall;

    @SuppressWarnings("unchecked")
    public LoaderListProviderFactory(Provider3 handler, Provider3 eventLog, Provider3 signals, Provider3 urlProcessor,
            Provider3 dispatcher, Provider3 registry, Provider3 executor, Provider3 scheduler, Provider3 tasks) {
        // The lambda is evaluated only when the factory asks for its config, so
        // ConfigSupplier.INSTANCE is read at that point, not when this constructor runs.
        this.waterfall = new AdLoaderFactory<>(handler, eventLog, () -> ConfigSupplier.INSTANCE, urlProcessor,
                dispatcher, registry, executor, scheduler, tasks);
    }

    @Override
    public final LoaderListProvider<T> get() {
        // Each call returns a new wrapper around whatever AdLoaderFactory.get() returns.
        return new LoaderListProvider<>(this.waterfall.get());
    }
}
