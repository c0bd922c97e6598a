/*
 * Holds a process-wide logger and an atomic switch that starts off; isEnabled reports the switch's
 * current value, which any thread may change.
 */
package ads.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class DebugState {
  public static final Logger LOGGER = Logger.getLogger(DebugState.class.getName());
  public static final AtomicBoolean enabled = new AtomicBoolean(false);

  public static boolean isEnabled() {
    if (enabled.get()) {
      return true;
    }
    return false;
  }
}
