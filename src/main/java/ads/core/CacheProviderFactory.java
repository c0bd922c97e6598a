/*
 * Each get or provide call submits a new SignalCollector5, built with this factory, to the stored
 * executor and returns its future.
 */
package ads.core;

import android.content.Context;

public final class CacheProviderFactory implements FutureProvider<JsonPropertySetter>, SignalProvider<JsonPropertySetter> {
    public final ListeningExecutorService cache;

    /**
     * Only the executor is kept; the context and string arguments are ignored.
     */
    public CacheProviderFactory(Context context, String str, ListeningExecutorService executor) {
        cache = executor;
    }

    @Override
    public final ExecutableFuture<JsonPropertySetter> get() {
        return cache.submitCallable(new SignalCollector5(this));
    }

    @Override
    public final ExecutableFuture<JsonPropertySetter> provide() {
        return get();
    }
}
