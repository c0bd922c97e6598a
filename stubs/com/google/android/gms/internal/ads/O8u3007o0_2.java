// Stand-in for an obfuscated class of the ads SDK: the ad manager behind the remote ad service stub
// ads.core.AdServiceStub2 (the stub casts itself to this class). It keeps the current ad, its
// listeners (an ads.core.AdListenerBridge), a loader and a custom value, and follows pause / resume /
// destroy of the host.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import ads.core.AdListenerBridge;
import ads.core.AdServiceStub2;

public class O8u3007o0_2 extends AdServiceStub2 {
    /** The ad shown now, null when none is loaded. */
    public ads.core.PlaybackController o8o0;
    /** The loader of new ads. */
    public u300788u3007u300700o8_2 〇8〇0;
    /** The listeners of this ad. */
    public AdListenerBridge 〇O8O00oo〇;
    /** Custom value set by the publisher. */
    public final ads.core.StringPair 〇oO00O = new ads.core.StringPair();
    private Object listener;
    private String adString;
    private boolean immersive;
    private boolean paused;
    private boolean destroyed;
    private final Bundle metadata = new Bundle();

    /** True while an ad is loaded and not destroyed. */
    public boolean o0o0〇O〇〇〇() {
        return o8o0 != null && !destroyed;
    }

    /** Sets the ad listener. */
    public void O〇OOO(Object listener) {
        this.listener = listener;
    }

    /** The host paused. */
    public void o〇〇oo〇o(Object host) {
        paused = true;
    }

    /** The host resumed. */
    public void O0O8O00(Object host) {
        paused = false;
    }

    /** The host is destroyed: drops the ad and the listener. */
    public void O〇88O〇oO0(Object host) {
        destroyed = true;
        o8o0 = null;
        listener = null;
    }

    /** The ad's metadata. */
    public Bundle oOo8O() {
        return metadata;
    }

    /** Keeps the ad string (server-side verification data). */
    public void OO0OoO08O(String adString) {
        this.adString = adString;
    }

    /** The info of the ad shown now, null when none is loaded. */
    public ads.core.AdInfo 〇0〇〇0ooo() {
        return o8o0 != null ? o8o0.session : null;
    }

    /** Whether the ad is to be shown in immersive mode. */
    public void OO08oo00〇(boolean immersive) {
        this.immersive = immersive;
    }
}
