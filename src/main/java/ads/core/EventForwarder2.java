/*
 * Listener that hands each received event, unchanged, to the listener inside the supplied
 * AdapterListenerHolder.
 */
package ads.core;

public final class EventForwarder2 extends EventListenerBase {
  public final AdapterListenerHolder<Object, com.google.android.gms.internal.ads.u3007O8OO_2> holder;

  public EventForwarder2(AdapterListenerHolder adapterListenerHolder) {
    this.holder = adapterListenerHolder;
  }

  @Override
  public void onEvent(ParcelableInfo errorCode) {
    // holder.listener is read on every call rather than cached.
    holder.listener.〇8080(errorCode);
  }
}
