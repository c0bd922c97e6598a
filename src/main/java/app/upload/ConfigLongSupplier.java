/*
 * A stateless supplier that returns the short delay from the shared SingletonProvider config each
 * time get is called.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ConfigLongSupplier implements ValueSupplier3 {
    public static final ConfigLongSupplier INSTANCE = new ConfigLongSupplier();

    @Override
    public final java.lang.Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return SingletonProvider.INSTANCE.get().shortDelay();
    }
}
