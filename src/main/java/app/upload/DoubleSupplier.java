/*
 * Stateless ValueSupplier3 whose shared instance returns the provider's getCount(), narrowed to
 * int by a cast each time it is called.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class DoubleSupplier implements ValueSupplier3 {
    public static final DoubleSupplier instance = new DoubleSupplier();

    @Override
    public final Object get() {
        // reading the field loads CacheConfigs first
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return (int) SingletonProvider.INSTANCE.get().getCount();
    }
}
