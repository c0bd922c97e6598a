/*
 * Supplies, through the shared INSTANCE, the getFlag result of the object that
 * SingletonProvider.INSTANCE.get() returns.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class FlagValueSupplier implements ValueSupplier3 {
    public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().getFlag();
    }
}
