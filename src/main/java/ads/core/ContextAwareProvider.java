/*
 * Supplies a RemoteCallHandler built from the current Context and the configuration factory.
 */
package ads.core;

import android.content.Context;

public final class ContextAwareProvider implements TypedCallback<RemoteCallHandler> {
    public final Provider3<Context> contextProvider;
    public final Provider3<AbstractProviderFactory> configProvider;

    public ContextAwareProvider(final Provider3<Context> contextProvider, final Provider3<AbstractProviderFactory> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final RemoteCallHandler get() {
        // Each call builds a new handler and asks both providers again.
        return new RemoteCallHandler(this.contextProvider.get(), this.configProvider.get());
    }
}
