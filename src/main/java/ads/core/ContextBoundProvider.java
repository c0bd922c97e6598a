/*
 * Provider whose get builds a new ContextSupplier on each call. It pairs the executor held
 * statically in ExecutorHolder with the Context obtained from contextProvider. get does not read
 * configProvider.
 */
package ads.core;

import android.content.Context;

public final class ContextBoundProvider implements TypedCallback
{
    public final Provider3<ListeningExecutorService> configProvider;
    public final Provider3<Context> contextProvider;

    @Override
    public final Object get() {
        final ListeningExecutorService executor = ExecutorHolder.executor;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
        // contextProvider must be a ContextProvider at runtime, or this cast throws
        // ClassCastException.
        final Context context = ((ContextProvider)this.contextProvider).getContext();
        return new ContextSupplier(executor, context);
    }

    public ContextBoundProvider(final Provider3<ListeningExecutorService> configProvider, final Provider3<Context> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }
}
