/*
 * An immutable bundle of a SignalLoader, a Context, an Executor and a ViewConfig, kept together
 * for scheduling the loader's syncs. It holds no logic of its own.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;

// Schedules the signal loader's syncs on the executor for the view config.
public final class SignalSyncScheduler {
    public final SignalLoader loader;
    public final Context context;
    public final Executor executor;
    public final ViewConfig viewConfig;

    public SignalSyncScheduler(SignalLoader loader, Context context, Executor executor, ViewConfig viewConfig) {
        this.loader = loader;
        this.context = context;
        this.executor = executor;
        this.viewConfig = viewConfig;
    }
}
