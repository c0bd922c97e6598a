package app.upload;

import app.flags.SingletonProvider;

public final class FlagStringSupplier2 implements ValueSupplier3 {

  public static final FlagStringSupplier2 INSTANCE = new FlagStringSupplier2();

  @Override
  public final Object get() {
    // loads the flag registry before reading the value
    LazyValue config = CacheConfigs.shortTimeoutConfig;
    return SingletonProvider.INSTANCE.get().flagString();
  }
}
