/*
 * Overlay listener that forwards events to an optional delegate and also notifies a source
 * listener. onShown and onResult reach both, with the delegate called first. onClicked and
 * onBackPressed reach only the delegate, and onDismissed and onError do nothing. When the delegate
 * is null, only the source listener calls remain.
 */
package ads.core;

import ads.overlay.OverlayEventListener;

public final class DualEventListener implements OverlayEventListener {
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 sourceListener;
    /**
     * May be null; every forwarding method checks it before use.
     */
    public final OverlayEventListener delegateListener;

    @Override
    public final void onShown() {
        OverlayEventListener delegate = this.delegateListener;
        if (delegate != null) {
            delegate.onShown();
        }

        this.sourceListener.〇08O();
    }

    @Override
    public final void onClicked() {
        OverlayEventListener delegate = this.delegateListener;
        if (delegate != null) {
            delegate.onClicked();
        }
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onBackPressed() {
        OverlayEventListener delegate = this.delegateListener;
        if (delegate != null) {
            delegate.onBackPressed();
        }
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onResult(int code) {
        OverlayEventListener delegate = this.delegateListener;
        if (delegate != null) {
            delegate.onResult(code);
        }

        this.sourceListener.Ooo();
    }

    public DualEventListener(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 sourceListener, OverlayEventListener delegateListener) {
        this.sourceListener = sourceListener;
        this.delegateListener = delegateListener;
    }
}
