/*
 * Singleton ValueSupplier3 whose get() returns the isError() result of the object given by
 * LazyFlagHolder.INSTANCE.get2().
 */
package app.upload;

import app.flags.LazyFlagHolder;

public final class CacheSupplier implements ValueSupplier3 {
    public static final CacheSupplier INSTANCE = new CacheSupplier();

    @Override
    public final Object get() {
        LazyValue lazyValue = CacheConfigs.shortTimeoutConfig;
        return LazyFlagHolder.INSTANCE.get2().isError();
    }
}
