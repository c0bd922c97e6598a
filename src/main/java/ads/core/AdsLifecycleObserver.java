/*
 * Handles ad lifecycle and action callbacks around a shared remote config holder. The context
 * lifecycle hooks (initialize, start, release) do nothing, and only run2 reads the holder.
 */
package ads.core;

import android.content.Context;
import app.settings.ObserverConfig;

import java.util.ArrayList;

public final class AdsLifecycleObserver implements ActionCallback2, ContextLifecycle {
    public final RemoteConfig2 holder;

    public AdsLifecycleObserver(Context context, RemoteConfig2 remoteConfig2, ObserverConfig observerOptions) {
        this.holder = remoteConfig2;
    }

    @Override
    public final void initialize(Context context) {
    }

    @Override
    public final void run2() {
        DatabaseUpgradeTask databaseUpgradeTask = this.holder.flagSet;
        // Target is read only when flagSet exists and is built. An empty target string is skipped
        // rather than added.
        if (databaseUpgradeTask != null && databaseUpgradeTask.built) {
            ArrayList arrayList = new ArrayList();
            if (!((String) this.holder.flagSet.target).isEmpty()) {
                arrayList.add((String) this.holder.flagSet.target);
            }
        }
    }

    @Override
    public final void start(Context context) {
    }

    @Override
    public final void release(Context context) {
    }
}
