package app.upload;

import app.flags.SingletonProvider;

public final class IntLimitSupplier implements ValueSupplier3 {

  public static final IntLimitSupplier INSTANCE = new IntLimitSupplier();

  @Override
  public final Object get() {
    // loads the flag registry before reading the value
    LazyValue config = CacheConfigs.shortTimeoutConfig;
    return (int)SingletonProvider.INSTANCE.get().intLimit();
  }
}
