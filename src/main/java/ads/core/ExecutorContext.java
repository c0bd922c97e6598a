/*
 * Bundles an executor, a helper and a config fetcher with a report sink. The sink formats a header
 * map through this context's own serializer, built over a new QueryParams, and hands the string to
 * a new SyncCallback's validateUrl.
 */
package ads.core;

import java.util.concurrent.Executor;

public final class ExecutorContext {
    public final Executor executor;
    public final com.google.android.gms.internal.ads.u3007Oo80_2 helper;
    public final ConfigFetcher options;
    /**
     * Each context builds its own serializer; the sink reads this field each time it is called.
     */
    public final EventSerializer serializer = new EventSerializer(new QueryParams());
    /** Sends a report: its headers become the query of one ping (run on the caller's thread). */
    public final ResultCallback12<java.util.Map<String, String>> sink =
            headers -> new SyncCallback(null).validateUrl(serializer.formatter.format(headers));

    public ExecutorContext(Executor executor, ConfigFetcher configFetcher,
            com.google.android.gms.internal.ads.u3007Oo80_2 helper) {
        this.executor = executor;
        this.helper = helper;
        this.options = configFetcher;
    }
}
