/*
 * Shared supplier that, on each get, reads intFlag from the SingletonProvider instance and returns
 * it boxed as an int.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class IntFlagSupplier implements ValueSupplier3 {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return (int) SingletonProvider.INSTANCE.get().intFlag();
    }
}
