/*
 * Shared singleton supplier whose get() returns the getConfig() value of the object that
 * ServiceLocator's get2() yields, looked up on each call.
 */
package app.upload;

import app.flags.ServiceLocator;

public final class ConfigSupplier2 implements ValueSupplier3 {
    public static final ConfigSupplier2 INSTANCE;

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return ServiceLocator.INSTANCE.get2().getConfig();
    }

    static {
        ConfigSupplier2 configSupplier2;
        INSTANCE = configSupplier2 = new ConfigSupplier2();
    }
}
