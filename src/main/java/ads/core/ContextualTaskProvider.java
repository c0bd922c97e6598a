/*
 * Supplies an AdRequestBundleWriter asynchronously by submitting a TaskCallable built around this
 * provider to the stored executor service. The callable can then reach the stored context and
 * config.
 */
package ads.core;

import android.content.Context;

import app.util3.TaskCallable;

public final class ContextualTaskProvider implements SignalProvider<AdRequestBundleWriter>
{
    public final ListeningExecutorService sourceProvider;
    public final Context appContext;
    public final AdConfigParcel config;
    
    @Override
    public final ExecutableFuture<AdRequestBundleWriter> provide() {
        // Every call submits a new task and returns a new future, so results are not shared
        // between calls.
        return this.sourceProvider.submitCallable(new TaskCallable(this));
    }
    
    public ContextualTaskProvider(final ListeningExecutorService sourceProvider, final Context appContext, final AdConfigParcel config) {
        this.sourceProvider = sourceProvider;
        this.appContext = appContext;
        this.config = config;
    }
}
