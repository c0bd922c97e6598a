/*
 * Singleton supplier that reads the shared provider's delegate, casts it to Toggleable and returns
 * its enabled state.
 */
package app.upload;

import app.flags.SingletonProvider2;
import app.flags.Toggleable;

public final class ClientCallSupplier implements ValueSupplier3 {

  public static final ClientCallSupplier INSTANCE = new ClientCallSupplier();

  @Override
  public final Object get() {
    // loads the flag registry before reading the value
    LazyValue config = CacheConfigs.shortTimeoutConfig;
    // The cast throws ClassCastException if the delegate holds another type.
    return ((Toggleable) SingletonProvider2.INSTANCE.delegate.get2()).isEnabled();
  }
}
