package ads.core;

import android.content.Context;

public final class CacheProviderFactory implements FutureProvider<JsonPropertySetter> {
    public final TaskExecutor cache;

    public CacheProviderFactory(Context context, String str, TaskExecutor executor) {
        cache = executor;
    }

    @Override
    public final ExecutableFuture<JsonPropertySetter> get() {
        return cache.submit(new SignalCollector5(this));
    }
}
