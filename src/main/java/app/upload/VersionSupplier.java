package app.upload;

import app.flags.FlagsHolder;

public final class VersionSupplier implements ValueSupplier3 {

  public static final VersionSupplier INSTANCE = new VersionSupplier();

  @Override
  public final Object get() {
    // loads the flag registry before reading the value
    LazyValue config = CacheConfigs.shortTimeoutConfig;
    return FlagsHolder.INSTANCE.get2().isEnabled();
  }
}
