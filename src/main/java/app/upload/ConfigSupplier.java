/*
 * Supplies the configuration object from ServiceLocator.INSTANCE; each get() call repeats the
 * lookup instead of storing the result.
 */
package app.upload;

import app.flags.ServiceLocator;

public final class ConfigSupplier implements ValueSupplier3 {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        // Reading this static field makes Java initialize CacheConfigs before the lookup if it is
        // not already initialized.
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return ServiceLocator.INSTANCE.get2().getConfig();
    }
}
