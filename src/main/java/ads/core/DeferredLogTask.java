/*
 * When execute runs, increments one counter field of the request counter's stats object under that
 * object's lock.
 */
package ads.core;

// Counts, in its ad unit's request counter, that the ad built from the given context, ad config and
// response config was shown; the component graph runs it on the listener executor it is paired with.
public final class DeferredLogTask implements ActionCallback, LoadListener<Object> {
    /**
     * The context, configs and kind are stored, but execute reads only the counter.
     */
    public final Object context;
    public final AdConfigParcel adConfig;
    public final RemoteConfig2 remoteConfig;
    public final RequestCounter counter;
    public final int kind;

    public DeferredLogTask(Object context, AdConfigParcel adConfig, RemoteConfig2 remoteConfig, RequestCounter counter, int kind) {
        this.context = context;
        this.adConfig = adConfig;
        this.remoteConfig = remoteConfig;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        com.google.android.gms.internal.ads.O0o8u30070u3007oO_2 stats = this.counter.stats;
        // Locking on the stats object's lock field keeps concurrent increments from losing counts.
        synchronized (stats.Oo0) {
            stats.〇〇++;
        }
    }
}
