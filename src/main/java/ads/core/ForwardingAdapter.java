/*
 * Passes every overlay event on to a ListenerDispatcher2; shown and result events also go to the
 * ListenerSetHolder with a fixed consumer instance.
 */
package ads.core;

import ads.overlay.OverlayEventListener;

public final class ForwardingAdapter implements OverlayEventListener {

  public final ListenerDispatcher2 delegate;
  public final ListenerSetHolder router;

  public ForwardingAdapter(ListenerDispatcher2 delegate, ListenerSetHolder router) {
    this.delegate = delegate;
    this.router = router;
  }

  @Override
  public final void onShown() {
    delegate.onShown();
    // Runs after the delegate, so the delegate handles the event first.
    router.o〇8oo〇O8(NoOpConsumer.INSTANCE);
  }

  @Override
  public final void onDismissed() {
    delegate.onDismissed();
  }

  @Override
  public final void onClicked() {
    delegate.onClicked();
  }

  @Override
  public final void onBackPressed() {
    delegate.onBackPressed();
  }

  @Override
  public final void onResult(int resultCode) {
    delegate.onResult(resultCode);
    // The router does not get the result code, only ResultConsumer.INSTANCE.
    router.o〇8oo〇O8(ResultConsumer.INSTANCE);
  }

  @Override
  public final void onError() {
    delegate.onError();
  }
}
