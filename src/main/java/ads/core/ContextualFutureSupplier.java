/*
 * Supplies a TopActivityBundler future by submitting a new TaskCallable built around this supplier
 * to the background executor; every provide call submits a separate task and returns that task's
 * future.
 */
package ads.core;

import android.content.Context;

import app.util3.TaskCallable;

public final class ContextualFutureSupplier implements SignalProvider<TopActivityBundler> {
    public final Context context;
    public final BackgroundExecutor source;

    public ContextualFutureSupplier(Context context, BackgroundExecutor source) {
        this.context = context;
        this.source = source;
    }
    @Override
    public final ExecutableFuture<TopActivityBundler> provide() {
        return this.source.submit(new TaskCallable(this));
    }
}
