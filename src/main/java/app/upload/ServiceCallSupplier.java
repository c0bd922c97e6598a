/*
 * Singleton supplier that casts the lazy supplier's delegate to ActivityState and returns whether
 * it is alive.
 */
package app.upload;

import app.flags.ActivityState;
import app.flags.LazySupplier;

public final class ServiceCallSupplier implements ValueSupplier3 {

  public static final ServiceCallSupplier INSTANCE = new ServiceCallSupplier();

  @Override
  public final Object get() {
    // loads the flag registry before reading the value
    LazyValue config = CacheConfigs.shortTimeoutConfig;
    // The cast throws ClassCastException if the delegate holds another type.
    return ((ActivityState) LazySupplier.INSTANCE.delegate.get2()).isAlive();
  }
}
