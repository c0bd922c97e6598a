/*
 * Shared singleton supplier whose get() returns, as an Object, the isEmpty() result of the value
 * LazyFlagHolder's get2() yields on each call.
 */
package app.upload;

import app.flags.LazyFlagHolder;

public final class AppIdSupplier2 implements ValueSupplier3 {
    public static final AppIdSupplier2 INSTANCE;

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return LazyFlagHolder.INSTANCE.get2().isEmpty();
    }

    static {
        AppIdSupplier2 appIdSupplier2;
        INSTANCE = appIdSupplier2 = new AppIdSupplier2();
    }
}
