package ads.core;

import java.util.concurrent.Executor;

public final class ExecutorContext {
    public final Executor executor;
    public final com.google.android.gms.internal.ads.u3007Oo80_2 helper;
    public final ConfigFetcher options;
    public final EventSerializer serializer = new EventSerializer(new QueryParams());
    /** Takes the header maps a TaskDispatcher sends: they join the config source's string values. */
    public final java.util.function.Consumer<java.util.Map<String, String>> sink = headers -> {
        if (options != null) {
            options.source.values.putAll(headers);
        }
    };

    public ExecutorContext(Executor executor, ConfigFetcher configFetcher,
            com.google.android.gms.internal.ads.u3007Oo80_2 helper) {
        this.executor = executor;
        this.helper = helper;
        this.options = configFetcher;
    }
}
