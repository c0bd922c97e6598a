/*
 * Hands its SignalList to whatever it receives: accept sets it as a playback session's target, and
 * onEvent attaches it to a Controller2 event. Kind does not change the stored value.
 */
package ads.core;

public final class ValueApplier implements Listener, Acceptor {
  public final SignalList target;

  public ValueApplier(SignalList target, int kind) {
    if (kind != 1) {
      this.target = target;
    } else {
      this.target = target;
    }
  }

  @Override
  public void accept(BasePlaybackSession sink) {
    sink.setTarget(this.target);
  }

  @Override
  public void onEvent(Object event) {
    // Events of any other type throw ClassCastException.
    Controller2 controller2 = (Controller2) event;
    SignalList list = this.target;
    controller2.attach(list);
  }
}
