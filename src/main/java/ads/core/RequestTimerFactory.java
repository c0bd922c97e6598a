/*
 * Builds a new AdProvider on every get(), passing the executor provider's current value, cast to
 * TrackingExecutor, as the middle argument and null for the other two.
 */
package ads.core;

// Supplies the ad provider of a request graph, run on the given executor.
public final class RequestTimerFactory implements TypedCallback<AdProvider> {
    public final Provider3 executor;
    public final int kind;

    public RequestTimerFactory(Provider3 executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final AdProvider get() {
        // The cast fails with ClassCastException if the provider yields anything other than a
        // TrackingExecutor.
        return new AdProvider(null, (TrackingExecutor) this.executor.get(), null);
    }
}
