/*
 * Singleton supplier whose get() returns, boxed, the isReady() result of the object
 * SecondaryProvider.INSTANCE.get2() returns.
 */
package app.upload;

import app.flags.SecondaryProvider;

public final class AdIdSupplier implements ValueSupplier3 {
    public static final AdIdSupplier INSTANCE = new AdIdSupplier();

    @Override
    public final Object get() {
        LazyValue result = CacheConfigs.shortTimeoutConfig;
        return SecondaryProvider.INSTANCE.get2().isReady();
    }
}
