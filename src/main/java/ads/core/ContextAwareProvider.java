package ads.core;

import android.content.Context;

public final class ContextAwareProvider implements Factory<RemoteCallHandler> {
    public final Provider2<Context> contextProvider;
    public final Provider2<AbstractProviderFactory> configProvider;

    public ContextAwareProvider(final Provider2<Context> contextProvider, final Provider2<AbstractProviderFactory> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final RemoteCallHandler get() {
        return new RemoteCallHandler(this.contextProvider.get(), this.configProvider.get());
    }
}
