/*
 * Singleton supplier whose get() returns, boxed, the isValid() result of the object
 * LazyFlagHolder.INSTANCE.get2() returns.
 */
package app.upload;

import app.flags.LazyFlagHolder;

public final class ClientIdSupplier2 implements ValueSupplier3 {
    public static final ClientIdSupplier2 INSTANCE = new ClientIdSupplier2();

    @Override
    public final Object get() {
        LazyValue result = CacheConfigs.shortTimeoutConfig;
        return LazyFlagHolder.INSTANCE.get2().isValid();
    }
}
