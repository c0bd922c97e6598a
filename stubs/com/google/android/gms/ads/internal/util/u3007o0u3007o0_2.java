// Stand-in for an obfuscated class of the ads SDK (ads.internal.util): a rate limiter. O8〇oO8〇88 says
// whether an event may go now, at most once per interval (milliseconds).
package com.google.android.gms.ads.internal.util;

import android.os.SystemClock;

public class u3007o0u3007o0_2 {
    public final long intervalMs;
    private long lastMs = Long.MIN_VALUE;

    public u3007o0u3007o0_2(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    /** True (and the interval restarts) when the last allowed event is at least an interval ago. */
    public synchronized boolean O8〇oO8〇88() {
        long now = SystemClock.elapsedRealtime();
        if (lastMs != Long.MIN_VALUE && now - lastMs < intervalMs) {
            return false;
        }
        lastMs = now;
        return true;
    }
}
