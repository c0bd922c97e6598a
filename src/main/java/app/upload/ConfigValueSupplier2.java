/*
 * Supplies, through the shared INSTANCE, whether the flag returned by DefaultValueHolder.DEFAULT's
 * get2() is enabled, returned boxed as an Object.
 */
package app.upload;

import app.flags.DefaultValueHolder;

public final class ConfigValueSupplier2 implements ValueSupplier3
{
    public static final ConfigValueSupplier2 INSTANCE = new ConfigValueSupplier2();

    @Override
    public final Object get()
    {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return DefaultValueHolder.DEFAULT.get2().isEnabled();
    }
}
