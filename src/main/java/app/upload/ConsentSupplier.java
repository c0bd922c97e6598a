/*
 * Singleton supplier whose get() returns, boxed, the isEnabled() result of the object
 * DefaultProvider.INSTANCE.get2() returns.
 */
package app.upload;

import app.flags.DefaultProvider;

public final class ConsentSupplier implements ValueSupplier3 {
    public static final ConsentSupplier INSTANCE = new ConsentSupplier();

    @Override
    public final Object get() {
        LazyValue result = CacheConfigs.shortTimeoutConfig;
        return DefaultProvider.INSTANCE.get2().isEnabled();
    }
}
