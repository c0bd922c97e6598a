package ads.core;

import java.util.Set;

/** Publishes to event listeners. */
public final class EventBroadcaster
    extends com.google.android.gms.internal.ads.OO0OoO08O_2<ParsedRecord> {
  public EventBroadcaster(
      Set<ValueExecutorPair<ParsedRecord>> listeners) {
    super(listeners);
  }

  /** Dispatches {@link EventType#READY} to the listeners. */
  public synchronized void notifyReady() {
    o〇8oo〇O8(EventType.READY);
  }
}
