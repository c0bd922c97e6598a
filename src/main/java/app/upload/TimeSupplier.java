/*
 * Shared singleton supplier whose get() returns, as an Object, the isValid() result of
 * InitializerProvider's get2() value on each call.
 */
package app.upload;

import app.flags.InitializerProvider;

public final class TimeSupplier implements ValueSupplier3 {
    public static final TimeSupplier INSTANCE;

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return InitializerProvider.INSTANCE.get2().isValid();
    }

    static {
        TimeSupplier timeSupplier;
        INSTANCE = timeSupplier = new TimeSupplier();
    }
}
