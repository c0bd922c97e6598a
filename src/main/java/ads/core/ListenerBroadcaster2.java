package ads.core;

import java.util.Set;

/** An implementation of {@link ActionCallback} that delegates its callbacks to a set. */
public final class ListenerBroadcaster2 extends com.google.android.gms.internal.ads.OO0OoO08O_2<ActionCallback> implements ActionCallback {
  public ListenerBroadcaster2(Set<ValueExecutorPair<ActionCallback>> callbacks) {
    super(callbacks);
  }

  @Override
  public final void execute() {
    o〇8oo〇O8(ActionCallback::execute);
  }
}
