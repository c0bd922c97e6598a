/*
 * Builds a new OfflineOptInHandler each time get is called, pulling the context, task database,
 * client, request factory and status callback from their providers at that moment. Nothing is
 * cached, so every call repeats the five lookups and yields a separate handler.
 */
package ads.core;

import android.content.Context;

// Provides the root component's offline opt-in handler (the trailing number is the graph's slot).
public final class ContextSwitchingProvider implements TypedCallback<OfflineOptInHandler> {
    /**
     * Stored by the constructor but never read by get, so every kind builds the same handler.
     */
    public final int kind;
    public final Provider3<Context> contextProvider;
    public final Provider3<TaskDatabaseHelper> databaseProvider;
    public final Provider3<SyncCallback> clientProvider;
    public final Provider3<RequestFactory2> requestProvider;
    public final Provider3<StatusCallback> callbackProvider;

    public ContextSwitchingProvider(Provider3<Context> contextProvider, Provider3<TaskDatabaseHelper> databaseProvider,
            Provider3<SyncCallback> clientProvider, Provider3<RequestFactory2> requestProvider,
            Provider3<StatusCallback> callbackProvider, int kind) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.clientProvider = clientProvider;
        this.requestProvider = requestProvider;
        this.callbackProvider = callbackProvider;
        this.kind = kind;
    }

    /**
     * The client is cast through Object to SyncCallback, so if its provider hands out an object of
     * another type, the ClassCastException is thrown here, at call time.
     */
    @Override
    public final OfflineOptInHandler get() {
        // The client holder provides the URL pinger (see ServiceSupplier kind 0).
        return new OfflineOptInHandler(contextProvider.get(), databaseProvider.get(),
                (SyncCallback) (Object) clientProvider.get(), requestProvider.get(), callbackProvider.get());
    }
}
