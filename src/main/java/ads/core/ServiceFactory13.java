/*
 * Builds a new PingDispatcher on every get call from the current values of a Context provider and
 * a config provider. Nothing is cached, and both providers are set once in the constructor.
 */
package ads.core;

import android.content.Context;

public final class ServiceFactory13 implements
        TypedCallback<PingDispatcher> {
    public final Provider3<Context> contextProvider;
    public final Provider3<com.google.android.gms.internal.ads.O80_2> configProvider;

    @Override
    public final PingDispatcher get() {
        return new PingDispatcher(contextProvider.get(),
                configProvider.get());
    }

    public ServiceFactory13(Provider3<Context> contextProvider,
            Provider3<com.google.android.gms.internal.ads.O80_2> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
}
