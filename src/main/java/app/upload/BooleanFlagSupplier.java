package app.upload;

import app.flags.FlagsHolder;

public final class BooleanFlagSupplier implements ValueSupplier3 {

  public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();


  @Override
  public final Object get() {
    // Reading the field makes sure CacheConfigs is initialized.
    LazyValue flag = CacheConfigs.shortTimeoutConfig;
    return FlagsHolder.INSTANCE.get2().isEnabled();
  }
}
