/*
 * Forwards binder player callbacks to an optional PlayerListener, doing nothing when the listener
 * is null. onStart and onError are dropped. onEvent converts the info object with toBinderInfo
 * before passing it on.
 */
package ads.core;

import ads.callbacks.PlayerListener;

public final class PlayerListenerAdapter extends AbstractBinderStub2 {

    public final PlayerListener listener;

    public PlayerListenerAdapter(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        if (listener != null) {
            listener.onStopped();
        }

    }

    @Override
    public final void onPause() {
        if (listener != null) {
            listener.onPaused();
        }

    }

    @Override
    public final void onResume() {
        if (listener != null) {
            listener.onResumed();
        }

    }

    @Override
    public final void onError(int code) {
    }

    @Override
    public final void onEvent(ParcelableInfo error) {
        if (listener != null) {
            listener.onEventReceived(error.toBinderInfo());
        }

    }

    @Override
    public final void onComplete() {
        if (listener != null) {
            listener.onCompleted();
        }

    }

    @Override
    public final void onCancel() {
        if (listener != null) {
            listener.onCancelled();
        }
    }
}
