/*
 * Turns service callbacks into PageCallback calls. Eight events are forwarded, each with the
 * stored adapter wrapped in a fresh CallbackHolder, and every other event is dropped. A forwarding
 * method does nothing when the listener is null.
 */
package ads.core;

import ads.mediation.FullAdapter;
import ads.core.CallbackHolder;

public final class CallbackForwarder extends ServiceStub {

    public final FullAdapter wrapper;
    /**
     * May be null; each forwarding method checks it on every call, so a forwarder built without a
     * listener accepts every event silently.
     */
    public final PageCallback listener;

    public CallbackForwarder(FullAdapter wrapper, PageCallback listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public final void onResult(final AdInfo response) {
        if (this.listener != null) {
            listener.onPageUpdated(new CallbackHolder<>(wrapper), new NameCountPair(response.getName(), response.getCount()));
        }
    }

    @Override
    public final void onReady() {
        if (this.listener != null) {
            listener.onPageError(new CallbackHolder<>(wrapper));
        }
    }

    @Override
    public final void onInit() {
        if (this.listener != null) {
            listener.onPageStarted(new CallbackHolder<>(wrapper));
        }
    }

    @Override
    public final void onCancel() {
        if (this.listener != null) {
            listener.onPageReset(new CallbackHolder<>(wrapper));
        }
    }

    @Override
    public final void onClose() {
        if (this.listener != null) {
            listener.onPageCancelled(new CallbackHolder<>(wrapper));
        }
    }

    @Override
    public final void onCode(final int responseCode) {
        if (this.listener != null) {
            listener.onPageScrolled(new CallbackHolder<>(wrapper), responseCode);
        }
    }

    @Override
    public final void onResume() {
        if (this.listener != null) {
            listener.onPageShown(new CallbackHolder<>(wrapper));
        }
    }

    @Override
    public final void onRetry() {
        if (this.listener != null) {
            listener.onPageFinished(new CallbackHolder<>(wrapper));
        }
    }

    /**
     * This override and every one below it has an empty body, so these events never reach the
     * listener.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onProgress(int p1, String p2) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onEvent(final android.os.IInterface errCode, final String errMessage) {
    }

    @Override
    public final void onData(final NameCountPair options) {
    }

    @Override
    public final void notifyPair(final String key, final String value) {
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onAttach(ParcelableInfo errorInfo) {
    }

    @Override
    public final void onDetach(ParcelableInfo detail) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onStatus(int errorCode) {
    }

}
