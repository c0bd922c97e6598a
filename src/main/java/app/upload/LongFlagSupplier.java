package app.upload;

import app.flags.ServiceClientProvider;

public final class LongFlagSupplier implements ValueSupplier3 {

  public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();


  @Override
  public final Object get() {
    // Reading the field makes sure CacheConfigs is initialized.
    LazyValue flag = CacheConfigs.shortTimeoutConfig;
    return ServiceClientProvider.INSTANCE.get().getRetryCount();
  }
}
