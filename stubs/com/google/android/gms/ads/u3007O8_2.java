// Stand-in for an obfuscated class of the ads SDK's public API: the controller of an ad's video. It
// holds the video controller binder (〇Ooo), set and read under its lock (O8〇oO8〇88). Its nested
// O8u3007oO8u300788_2 is the base of the app's video lifecycle callbacks, whose events are ignored
// unless a subclass overrides them.
package com.google.android.gms.ads;

import ads.core.IVideoController;

public final class u3007O8_2 {
    public final Object O8〇oO8〇88 = new Object();
    public IVideoController 〇Ooo;

    /** Takes the video controller binder of the ad now shown (null when it has none). */
    public void 〇Ooo(IVideoController controller) {
        synchronized (O8〇oO8〇88) {
            this.〇Ooo = controller;
        }
    }

    public abstract static class O8u3007oO8u300788_2 {
        public void 〇O8() {
        }

        public void O8〇oO8〇88() {
        }

        public void 〇Ooo() {
        }
    }
}
