package app.upload;

import app.flags.SingletonProvider;

public final class IntConfigSupplier2 implements ValueSupplier3 {

  public static final IntConfigSupplier2 INSTANCE = new IntConfigSupplier2();

  @Override
  public final Object get() {
    // loads the flag registry before reading the value
    LazyValue config = CacheConfigs.shortTimeoutConfig;
    return (int)SingletonProvider.INSTANCE.get().intConfigValue();
  }
}
