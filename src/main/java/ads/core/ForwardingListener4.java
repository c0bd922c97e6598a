/*
 * Turns progress-listener callbacks into ad events: start becomes a click, stop a load, finish a
 * close, and a result a failed load carrying info.toPlainInfo(). Cancel is dropped, and a null
 * listener makes every callback a no-op.
 */
package ads.core;

public final class ForwardingListener4 extends ProgressListenerStub {
    public final ads.signal.AdEventListener listener;

    public ForwardingListener4(ads.signal.AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onResult(ParcelableInfo info) {
        if (listener != null) {
            listener.onAdFailedToLoad(info.toPlainInfo());
        }
    }

    @Override
    public final void onStop() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final void onFinish() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

}
