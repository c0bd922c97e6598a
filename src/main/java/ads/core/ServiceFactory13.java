package ads.core;

import android.content.Context;

public final class ServiceFactory13 implements
        Factory<PingDispatcher> {
    public final Provider2<Context> contextProvider;
    public final Provider2<com.google.android.gms.internal.ads.O80_2> configProvider;

    @Override
    public final PingDispatcher get() {
        return new PingDispatcher(((ApplicationContextProvider) contextProvider).getContext(),
                configProvider.get());
    }

    public ServiceFactory13(Provider2<Context> contextProvider,
            Provider2<com.google.android.gms.internal.ads.O80_2> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
}
