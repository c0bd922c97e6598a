/*
 * Supplies, through the shared INSTANCE, whether the flag returned by DefaultProvider's get2() is
 * enabled, boxed as an Object.
 */
package app.upload;

import app.flags.DefaultProvider;

public final class AppIdSupplier implements ValueSupplier3
{
    public static final AppIdSupplier INSTANCE = new AppIdSupplier();

    @Override
    public final Object get()
    {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return DefaultProvider.INSTANCE.get2().isEnabled();
    }
}
