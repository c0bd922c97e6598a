/*
 * Shared supplier that, on each get, reads intConfig from the SingletonProvider instance and
 * returns it boxed as an int.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class IntConfigSupplier implements ValueSupplier3 {
    public static final IntConfigSupplier INSTANCE = new IntConfigSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return (int) SingletonProvider.INSTANCE.get().intConfig();
    }
}
