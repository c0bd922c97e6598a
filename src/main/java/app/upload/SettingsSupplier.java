package app.upload;

import flags.SettingsFlagHolder;

public final class SettingsSupplier implements ValueSupplier3 {
    public static final SettingsSupplier INSTANCE = new SettingsSupplier();

    @Override
    public final Object supply() {
        LazyValue lazyValue = CacheConfigs.shortTimeoutConfig;
        return SettingsFlagHolder.INSTANCE.get().settingValue();
    }
}
