package ads.core;

import ads.overlay.IntentCallback;

// Forwards the start event to the delegate as an onStop call on its callbacks
public final class ForwardingListener implements IntentCallback {
  public final ClickCallbacks delegate;

  @Override
  public final void onStarted() {
    delegate.invokeCallback(LoadCallback::onStop);
  }

  public ForwardingListener(ClickCallbacks delegate) {
    this.delegate = delegate;
  }
}
