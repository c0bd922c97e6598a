/*
 * Singleton ValueSupplier3 whose get() returns the isEnabled() result of the object given by
 * FlagsHolder.INSTANCE.get2(), boxed as an Object.
 */
package app.upload;

import app.flags.FlagsHolder;

public final class SettingsSupplier implements ValueSupplier3 {
    public static final SettingsSupplier INSTANCE = new SettingsSupplier();

    @Override
    public final Object get() {
        LazyValue lazyValue = CacheConfigs.shortTimeoutConfig;
        return FlagsHolder.INSTANCE.get2().isEnabled();
    }
}
