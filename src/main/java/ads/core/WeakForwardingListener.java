package ads.core;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Forwards events to a weakly referenced listener of type {@code T}. Once that listener has been
 * garbage collected, the owner is called with this listener's key instead.
 */
public final class WeakForwardingListener<T> implements ActionHandler<Object> {
  public final RemoteConfigManager owner;
  public final WeakReference<T> listenerRef;
  public final String key;
  public final ActionHandler<T> listener;

  public WeakForwardingListener(
      RemoteConfigManager owner, WeakReference listenerRef, String key, ActionHandler listener) {
    this.owner = owner;
    this.listenerRef = listenerRef;
    this.key = key;
    this.listener = listener;
  }

  @Override
  public final void handle(Object ignored, Map<String, String> parameters) {
    T listener = listenerRef.get();
    if (listener != null) {
      this.listener.handle(listener, parameters);
    } else {
      // The weakly referenced listener has been garbage collected.
      owner.sendCallbackWithId(key, this);
    }
  }
}
