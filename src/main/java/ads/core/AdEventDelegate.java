/*
 * Fans out callbacks from five listener interfaces to whichever public listener field is set, and
 * drops an event when its field is null. Every callback method is synchronized on this instance,
 * so forwarding through one delegate never runs concurrently. Error, shown, dismissed, clicked,
 * back-press and result events all go to overlayListener, while each of the other four listeners
 * receives exactly one callback.
 */
package ads.core;

import android.os.Bundle;

import ads.overlay.IntentCallback;
import ads.overlay.OverlayEventListener;

public final class AdEventDelegate implements
    ReadyListener, com.google.android.gms.internal.ads.u3007o0_2, OverlayEventListener,
      com.google.android.gms.internal.ads.u3007u3007O8u30070u3007_2, IntentCallback {
    @Override
    public synchronized void onStarted() {
        // sessionListener is typed as IntentCallback but is cast to ForwardingListener here, so
        // any other IntentCallback implementation throws ClassCastException; its delegate then
        // runs LoadCallback::onStart through invokeCallback.
        if (sessionListener != null)
            ((ForwardingListener) sessionListener).delegate.invokeCallback(LoadCallback::onStart);
    }

    @Override
    public synchronized void onReady2() {
        if (bannerListener != null)
            bannerListener.onReady2();
    }

    @Override
    public synchronized void onError() {
        if (overlayListener != null)
            overlayListener.onError();
    }

    @Override
    public synchronized void onShown() {
        if (overlayListener != null)
            overlayListener.onShown();
    }

    @Override
    public synchronized void onDismissed() {
        if (overlayListener != null)
            overlayListener.onDismissed();
    }

    @Override
    public synchronized void onClicked() {
        if (overlayListener != null)
            overlayListener.onClicked();
    }

    @Override
    public synchronized void 〇8〇0(String string, Bundle params) {
        if (rewardListener != null)
            rewardListener.〇8〇0(string, params);
    }

    @Override
    public synchronized void onBackPressed() {
        if (overlayListener != null)
            overlayListener.onBackPressed();
    }

    @Override
    public synchronized void onResult(int resultCode) {
        if (overlayListener != null)
            overlayListener.onResult(resultCode);
    }

    @Override
    public synchronized void 〇88O8008〇(String a, String b) {
        if (videoListener != null)
            videoListener.〇88O8008〇(a, b);
    }

    /**
     * Each listener may stay null; events for an unset listener are silently dropped.
     */
    public com.google.android.gms.internal.ads.u3007o0_2 rewardListener;
    public ReadyListener bannerListener;
    public IntentCallback sessionListener;
    public com.google.android.gms.internal.ads.u3007u3007O8u30070u3007_2 videoListener;
    public OverlayEventListener overlayListener;
}
