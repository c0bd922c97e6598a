/*
 * Each get call pulls a fresh value from all three providers and builds a new ConfigSource, so
 * nothing is cached here.
 */
package ads.core;

import app.util5.Clock;

// Builds the config source over a clock, the settings the preference watcher writes to, and the
// analytics bridge.
public final class ClockBoundFactory implements TypedCallback<ConfigSource> {
    public final Provider3<Clock> clockProvider;
    public final Provider3<com.google.android.gms.internal.ads.O80_2> serviceProvider;
    public final Provider3<PrefsWatcher> watcherProvider;
    public final int kind;

    public ClockBoundFactory(Provider3<Clock> clockProvider,
            Provider3<com.google.android.gms.internal.ads.O80_2> serviceProvider,
            Provider3<PrefsWatcher> watcherProvider, int kind) {
        this.clockProvider = clockProvider;
        this.serviceProvider = serviceProvider;
        this.watcherProvider = watcherProvider;
        this.kind = kind;
    }

    @Override
    public final ConfigSource get() {
        // Only the watcher's sink field is handed to ConfigSource, not the watcher itself; the
        // argument order is clock, sink, service.
        return new ConfigSource(this.clockProvider.get(), this.watcherProvider.get().sink, this.serviceProvider.get());
    }
}
