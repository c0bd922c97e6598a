/*
 * Acts as both a future source and a signal provider for JsonPropertySetter results by submitting
 * a SignalCollector5 task, built around this object, to the held TrackingExecutor.
 */
package ads.core;

import android.content.Context;

public final class AdProvider implements FutureSource<JsonPropertySetter>, SignalProvider<JsonPropertySetter> {
    public final TrackingExecutor provider;

    public AdProvider(
        com.google.android.gms.internal.ads.Ou3007u30078u3007_2 thisRef,
        TrackingExecutor provider,
        final Context context
    ) {
        super();
        this.provider = provider;
    }

    @Override
    public final ExecutableFuture<JsonPropertySetter> getAdLoader() {
        // A new task is submitted on each call and no future is cached, so repeated calls start
        // separate runs.
        return this.provider.submit(new SignalCollector5(this));
    }

    @Override
    public final ExecutableFuture<JsonPropertySetter> provide() {
        return getAdLoader();
    }
}
