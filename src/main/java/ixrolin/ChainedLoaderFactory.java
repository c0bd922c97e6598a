/*
 * Keeps the providers of loaders, executor and signals as fields and returns a new ChainedLoader
 * from each get() call, so each caller receives its own loader.
 */
package ixrolin;

import ads.core.ChainedLoader;
import ads.core.Provider3;
import ads.core.TypedCallback;

// Supplies the request's chained loader over its loaders by name, on the executor, told of signals.
public final class ChainedLoaderFactory implements TypedCallback<ChainedLoader> {
    public final Provider3 loaders;
    public final Provider3 executor;
    public final Provider3 signals;

    public ChainedLoaderFactory(Provider3 loaders, Provider3 executor, Provider3 signals) {
        this.loaders = loaders;
        this.executor = executor;
        this.signals = signals;
    }

    @Override
    public final ChainedLoader get() {
        return new ChainedLoader();
    }
}
