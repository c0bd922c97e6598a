/*
 * Stateless singleton that returns the defaultOff value from the shared SingletonProvider, read
 * anew on every call.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class DefaultOffSupplier implements ValueSupplier3 {
    public static final DefaultOffSupplier INSTANCE = new DefaultOffSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().defaultOff();
    }
}
