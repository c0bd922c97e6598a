/*
 * Resolves its two providers only when get() runs. It then combines the source, the shared
 * ExecutorHolder.executor and the context into a new AsyncSignalProvider. Every call asks the
 * providers again, so whether the source and context are shared depends on those providers.
 */
package ixrolin;

import android.content.Context;

import ads.core.AsyncSignalProvider;
import ads.core.ExecutorHolder;
import ads.core.Provider3;
import ads.core.TypedCallback;

// Builds the request's asynchronous signal source on the SDK's background executor.
public final class AsyncSourceFactory implements TypedCallback<AsyncSignalProvider> {
    public final Provider3<Context> context;
    public final Provider3<com.google.android.gms.internal.ads.O80_2> source;

    public AsyncSourceFactory(Provider3 context, Provider3 source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public final AsyncSignalProvider get() {
        return new AsyncSignalProvider(this.source.get(), ExecutorHolder.executor, this.context.get());
    }
}
