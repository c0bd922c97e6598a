/*
 * A stateless supplier that reads the count limit from the shared SingletonProvider config each
 * time get is called.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ConfigCountSupplier implements ValueSupplier3 {
    public static final ConfigCountSupplier INSTANCE = new ConfigCountSupplier();

    @Override
    public final java.lang.Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().countLimit();
    }
}
