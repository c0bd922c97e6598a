/*
 * Supplies a signal bundle asynchronously: each provide call submits a new SignalCollector5, given
 * this object and so its context, to the executor and returns that task's future.
 */
package ads.core;

import android.content.Context;

public final class ContextSupplier implements SignalProvider<SignalBundleWriter2> {
    public final Context context;
    public final ListeningExecutorService executor;

    public ContextSupplier(ListeningExecutorService listeningExecutorService, Context context) {
        this.executor = listeningExecutorService;
        this.context = context;
    }

    @Override
    public final ExecutableFuture<SignalBundleWriter2> provide() {
        return this.executor.submit(new SignalCollector5(this));
    }
}
