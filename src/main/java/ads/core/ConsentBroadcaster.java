/*
 * Forwards each onStateChanged call, with its anyDenied flag, to the listener-executor pairs given
 * to the superclass.
 */
package ads.core;

import java.util.Set;

public final class ConsentBroadcaster
    extends com.google.android.gms.internal.ads.OO0OoO08O_2<StateListener>
    implements StateListener {
  public ConsentBroadcaster(Set<ValueExecutorPair<StateListener>> consentListeners) {
    super(consentListeners);
  }

  @Override
  public final void onStateChanged(boolean anyDenied) {
    // Passes o〇8oo〇O8 a callback that invokes onStateChanged on one listener.
    o〇8oo〇O8(listener -> listener.onStateChanged(anyDenied));
  }
}
