/*
 * Fans ad callbacks out to delegate listeners that can be set independently. Overlay events go to
 * adListenerDelegate, and the two ready events go to interstitialListener and unifiedListener. App
 * and 〇8〇0 events go to their own delegates, and start events go to the listeners behind
 * rewardListener. Every method is synchronized on this object and drops the event when its
 * delegate field is null.
 */
package ads.core;

import android.os.Bundle;

import ads.overlay.IntentCallback;
import ads.overlay.OverlayEventListener;

public final class ForwardingAdListener implements ReadyListener, com.google.android.gms.internal.ads.u3007o0_2, OverlayEventListener, com.google.android.gms.internal.ads.u3007u3007O8u30070u3007_2, IntentCallback, Callback2
{
    /**
     * Receives 〇88O8008〇 calls, forwarded with both string arguments unchanged.
     */
    public com.google.android.gms.internal.ads.u3007u3007O8u30070u3007_2 appEventListener;
    /**
     * onStarted casts this to ForwardingListener, so assigning any other IntentCallback makes
     * onStarted throw ClassCastException.
     */
    public IntentCallback rewardListener;
    public ReadyListener interstitialListener;
    /**
     * Receives the error, shown, dismissed, clicked, back-press and result events.
     */
    public OverlayEventListener adListenerDelegate;
    public Callback2 unifiedListener;
    /**
     * Receives 〇8〇0 calls along with their string and Bundle.
     */
    public com.google.android.gms.internal.ads.u3007o0_2 videoListener;
    
    @Override
    public final synchronized void onError() {
        if (this.adListenerDelegate != null) {
            this.adListenerDelegate.onError();
        }
    }
    
    @Override
    public final synchronized void onReady2() {
        if (this.interstitialListener != null) {
            this.interstitialListener.onReady2();
        }
    }
    
    @Override
    public final synchronized void 〇8〇0(final String s, final Bundle bundle) {
        if (this.videoListener != null) {
            this.videoListener.〇8〇0(s, bundle);
        }
    }
    
    @Override
    public final synchronized void onReady() {
        if (this.unifiedListener != null) {
            this.unifiedListener.onReady();
        }
    }
    
    @Override
    public final synchronized void onDismissed() {
        if (this.adListenerDelegate != null) {
            this.adListenerDelegate.onDismissed();
        }
    }
    
    @Override
    public final synchronized void onShown() {
        if (this.adListenerDelegate != null) {
            this.adListenerDelegate.onShown();
        }
    }
    
    @Override
    public final synchronized void onStarted() {
        if (this.rewardListener != null) {
            // The reward listener is always the broadcasting implementation; notify its listeners directly
            ((ForwardingListener) this.rewardListener).delegate.invokeCallback(LoadCallback::onStart);
        }
    }
    
    @Override
    public final synchronized void onBackPressed() {
        if (this.adListenerDelegate != null) {
            this.adListenerDelegate.onBackPressed();
        }
    }
    
    @Override
    public final synchronized void onResult(final int n) {
        if (this.adListenerDelegate != null) {
            this.adListenerDelegate.onResult(n);
        }
    }
    
    @Override
    public final synchronized void onClicked() {
        if (this.adListenerDelegate != null) {
            this.adListenerDelegate.onClicked();
        }
    }
    
    @Override
    public final synchronized void 〇88O8008〇(final String s, final String s2) {
        if (this.appEventListener != null) {
            this.appEventListener.〇88O8008〇(s, s2);
        }
    }
}
