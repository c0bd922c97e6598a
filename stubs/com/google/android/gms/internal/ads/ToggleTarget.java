// Stand-in for a class of the ads SDK (not available), under the name its caller uses: something that
// runs only while the app is in the foreground. ads.core.ToggleListenerAdapter, a listener of the app's
// foreground state, turns it on (enable) and off (disable) as the app comes and goes.
package com.google.android.gms.internal.ads;

public class ToggleTarget {
    /** Whether the target currently runs. */
    public volatile boolean enabled;

    public void enable() {
        this.enabled = true;
    }

    public static void disable(ToggleTarget target) {
        target.enabled = false;
    }
}
