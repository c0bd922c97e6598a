package app.upload;

import app.flags.SingletonProvider;

public final class IntFlagSupplier2 implements ValueSupplier3 {

  public static final IntFlagSupplier2 INSTANCE = new IntFlagSupplier2();


  @Override
  public final Object get() {
    // Reading the field makes sure CacheConfigs is initialized.
    LazyValue flag = CacheConfigs.shortTimeoutConfig;
    return (int) SingletonProvider.INSTANCE.get().getLimit();
  }
}
