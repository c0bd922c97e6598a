/*
 * A stateless supplier that reads the integer value from the shared SingletonProvider config each
 * time it is called.
 */
package app.upload;

import app.flags.SingletonProvider;

public final class ConfigIntSupplier implements ValueSupplier3 {
    public static final ConfigIntSupplier INSTANCE = new ConfigIntSupplier();

    @Override
    public final java.lang.Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        // The value is cast to int, then boxed as an Integer for the Object return.
        return (int) SingletonProvider.INSTANCE.get().getIntValue();
    }
}
