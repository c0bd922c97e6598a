/*
 * Singleton value supplier that, on each call, returns the label of the client currently supplied
 * by the shared service client provider.
 */
package app.upload;

import app.flags.ServiceClientProvider;

public final class AppInstanceIdProvider implements ValueSupplier3 {
    public static final AppInstanceIdProvider INSTANCE = new AppInstanceIdProvider();

    @Override
    public final Object get() {
        LazyValue shortTimeoutConfig = CacheConfigs.shortTimeoutConfig;
        return ServiceClientProvider.INSTANCE.get().getLabel();
    }
}
