/*
 * Returns the future from one TimedSource and builds a new one from the supplier once the held
 * source is missing or its deadline is earlier than its clock's elapsed realtime. Each new source
 * is built with the configured ttl and clock.
 */
package ads.core;

import app.util5.Clock;

import java.util.concurrent.atomic.AtomicReference;

public final class CachedSupplier<S extends ValueCallback2<?>> implements FutureProvider<S> {


    public final SignalProvider<S> supplier;
    public final AtomicReference<TimedSource<S>> cached = new AtomicReference<>();
    public final long ttl;
    public final Clock clock;

    public CachedSupplier(SignalProvider<S> supplier, long ttl, Clock clock) {
        this.clock = clock;
        this.supplier = supplier;
        this.ttl = ttl;
    }

    @Override
    public final ExecutableFuture<S> get() {
        // 获取缓存的TimedSource
        TimedSource<S> TimedSource = this.cached.get();
        // 如果不存在或已失效，则重新创建
        if (TimedSource == null || TimedSource.deadline < TimedSource.clock.elapsedRealtime()) {
            // The check and the replacement are separate steps, so two callers that race here can
            // both call provide; the last set wins.
            TimedSource = new TimedSource<>(this.supplier.provide(), this.ttl, this.clock);
            this.cached.set(TimedSource);
        }

        return TimedSource.future;
    }
}
