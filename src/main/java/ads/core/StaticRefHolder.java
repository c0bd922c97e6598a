/*
 * Holds three process-wide AtomicReference slots, each null until set, so threads can share one
 * instance per type through atomic get, set and compare-and-set.
 */
package ads.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class StaticRefHolder {

  public static final AtomicReference<GlobalState> globalState = new AtomicReference<>();

  public static final AtomicReference<FlagStateListener> primaryRef = new AtomicReference<>();

  public static final AtomicReference<ReleasableCallback> releasableCallback = new AtomicReference<>();

  static {
    new AtomicBoolean();
  }
}
