/*
 * Keeps a snapshot of viewability state and refetches config with it while a fetch is pending.
 * Each viewability change overwrites the shared cachedState. fetchAndNotify then passes that
 * snapshot to the source and hands the resulting JSON, with this fetcher, to a RunnableTask on the
 * executor.
 */
package ads.core;

import app.util3.RunnableTask;
import app.strings.StringDecoder;
import app.util5.Clock;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import app.util3.AppLog;

public final class ConfigFetcher implements ViewabilityListener {
   public final Executor executor;
   public final ConfigSource source;
   public com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 listener;
   public boolean pendingFetch = false;
   public boolean forceDisabled = false;
   public final Clock clock;
   public final SyncState2 cachedState = new SyncState2();

    public ConfigFetcher(Executor executor, ConfigSource source, Clock clock) {
        this.executor = executor;
        this.source = source;
        this.clock = clock;
    }

    /**
     * The fetch runs on the calling thread even when no listener is set, and only the hand-off is
     * skipped. On a JSONException the error is logged and nothing is posted.
     */
    public final void fetchAndNotify() {
        try {
            JSONObject config = source.fetchConfig(cachedState);
            if (listener != null) {
                executor.execute(new RunnableTask(this, config));
            }

        } catch (JSONException e) {
            AppLog.verboseThrowable(StringDecoder.decode("", ""), e);
        }
    }

    @Override
    public final void onViewabilityChanged(ViewabilityState state) {
        // forceDisabled overrides the reported visibility.
        cachedState.enabled = forceDisabled ? false : state.visible;
        cachedState.timestamp = clock.elapsedRealtime();
        cachedState.owner = state;

        if (pendingFetch) {
            fetchAndNotify();
        }
    }
}
