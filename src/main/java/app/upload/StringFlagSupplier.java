package app.upload;

import app.flags.FlagsHolder;

public final class StringFlagSupplier implements ValueSupplier3 {

  public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();


  @Override
  public final Object get() {
    // Reading the field makes sure CacheConfigs is initialized.
    LazyValue flag = CacheConfigs.shortTimeoutConfig;
    return FlagsHolder.INSTANCE.get2().isEnabled();
  }
}
