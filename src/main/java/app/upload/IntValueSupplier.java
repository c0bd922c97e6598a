/*
 * Supplies SingletonProvider's getLong value, cast to int and boxed; values outside int range keep
 * only their low 32 bits.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class IntValueSupplier implements ValueSupplier3 {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return Integer.valueOf((int) SingletonProvider.INSTANCE.get().getLong());
    }
}
