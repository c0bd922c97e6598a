package app.upload;

import app.flags.DeferredProvider;

public final class LongValueSupplier implements ValueSupplier3 {

  public static final LongValueSupplier INSTANCE = new LongValueSupplier();

  @Override
  public final Object get() {
    // loads the flag registry before reading the value
    LazyValue config = CacheConfigs.shortTimeoutConfig;
    return DeferredProvider.INSTANCE.get2().isDefault();
  }
}
