package app.upload;

import app.flags.ActivityState;
import app.flags.LazySupplier;

public final class ServiceCallSupplier implements ValueSupplier3 {

  public static final ServiceCallSupplier INSTANCE = new ServiceCallSupplier();

  @Override
  public final Object get() {
    // loads the flag registry before reading the value
    FlagValue flag = FlagRegistry.anchorFlag;
    return ((ActivityState) LazySupplier.INSTANCE.supplier.get()).isAlive();
  }
}
