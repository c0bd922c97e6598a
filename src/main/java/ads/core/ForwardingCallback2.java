/*
 * When the intent callback starts, it hands LoadCallback::onStop to the held ClickCallbacks'
 * dispatch method.
 */
package ads.core;

import ads.overlay.IntentCallback;

public final class ForwardingCallback2 implements IntentCallback {
    public final ClickCallbacks callbacks;

    @Override
    public final void onStarted() {
        callbacks.dispatch(LoadCallback::onStop);
    }

    public ForwardingCallback2(ClickCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
