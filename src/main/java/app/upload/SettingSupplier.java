package app.upload;

import app.flags.FlagsHolder;

public final class SettingSupplier implements ValueSupplier3 {

  public static final SettingSupplier INSTANCE = new SettingSupplier();

  @Override
  public final Object get() {
    // loads the flag registry before reading the value
    LazyValue config = CacheConfigs.shortTimeoutConfig;
    return FlagsHolder.INSTANCE.get2().isEnabled();
  }
}
