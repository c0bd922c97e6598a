/*
 * Each get() pulls the current CacheStats from its provider and wraps it in a new LatencyListener,
 * so every listener uses whatever stats object the provider hands out.
 */
package ads.core;

// Builds the listener that records request latencies into the request statistics.
public final class LatencyListenerFactory implements TypedCallback<LatencyListener> {
    public final Provider3<CacheStats> statsProvider;

    public LatencyListenerFactory(Provider3<CacheStats> statsProvider) {
        this.statsProvider = statsProvider;
    }

    @Override
    public final LatencyListener get() {
        return new LatencyListener(this.statsProvider.get());
    }
}
