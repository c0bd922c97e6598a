/*
 * Stateless singleton that returns the enabled flag from the shared ServiceClientProvider, read
 * anew on every call.
 */
package app.upload;

import app.flags.ServiceClientProvider;

public final class FlagSupplier3 implements ValueSupplier3 {
    public static final FlagSupplier3 INSTANCE = new FlagSupplier3();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return ServiceClientProvider.INSTANCE.get().isEnabledFlag();
    }
}
