package ixrolin;

import ads.core.Provider3;
import ads.core.TypedCallback;

// Supplies the list provider of the request's loaders, built on the request handler, its event log,
// signal sources, URL processor, dispatcher, loader registry, executors and task registry.
public final class LoaderListProviderFactory<T> implements TypedCallback<LoaderListProvider<T>> {
    public final Provider3[] inputs;

    public LoaderListProviderFactory(Provider3 handler, Provider3 eventLog, Provider3 signals, Provider3 urlProcessor,
            Provider3 dispatcher, Provider3 registry, Provider3 executor, Provider3 scheduler, Provider3 tasks) {
        this.inputs = new Provider3[] {handler, eventLog, signals, urlProcessor, dispatcher, registry, executor,
                scheduler, tasks};
    }

    @Override
    public final LoaderListProvider<T> get() {
        return new LoaderListProvider<>();
    }
}
