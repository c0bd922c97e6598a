/*
 * Supplies the settings object from ServiceLocator.INSTANCE, looking it up again on every get()
 * call.
 */
package app.upload;

import app.flags.ServiceLocator;

public final class SettingsSupplier2 implements ValueSupplier3 {
    public static final SettingsSupplier2 INSTANCE = new SettingsSupplier2();

    @Override
    public final Object get() {
        LazyValue config = CacheConfigs.shortTimeoutConfig;
        return ServiceLocator.INSTANCE.get2().getSettings();
    }
}
