package app.upload;

import app.flags.SingletonProvider;

public final class ConfigSupplier3 implements ValueSupplier3 {

  public static final ConfigSupplier3 INSTANCE = new ConfigSupplier3();

  @Override
  public final Object get() {
    // loads the flag registry before reading the value
    LazyValue config = CacheConfigs.shortTimeoutConfig;
    return SingletonProvider.INSTANCE.get().configValue();
  }
}
