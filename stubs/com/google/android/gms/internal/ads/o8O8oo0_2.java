// Stand-in for an obfuscated class of the ads SDK: a small state tracker with a clock. Under its lock
// (〇Ooo) it keeps the state (〇o0〇o0); 〇Ooo(from, to) moves from one state to the next only when the
// tracker is in {@code from}; O8〇oO8〇88() marks the time of the last check.
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

public class o8O8oo0_2 {
    public final Object 〇Ooo = new Object();
    public final Object clock;
    public int 〇o0〇o0 = 1;
    public long lastCheck;

    public o8O8oo0_2(Object clock) {
        this.clock = clock;
    }

    /** Marks the time of a check. */
    public void O8〇oO8〇88() {
        synchronized (〇Ooo) {
            lastCheck = SystemClock.elapsedRealtime();
        }
    }

    /** Moves to {@code to} when in {@code from}. */
    public void 〇Ooo(int from, int to) {
        O8〇oO8〇88();
        synchronized (〇Ooo) {
            if (〇o0〇o0 == from) {
                〇o0〇o0 = to;
            }
        }
    }
}
