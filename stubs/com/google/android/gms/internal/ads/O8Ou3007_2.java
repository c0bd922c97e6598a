// Stand-in for an obfuscated class of the ads SDK: the holder of the shared JavaScript engine. Under
// its lock (O8〇oO8〇88) it keeps the engine's state (〇O: 0 none, 1 loading, 2 ready), the current
// session (Oo0), the context and version it builds an engine with (〇Ooo, 〇o0〇o0) and the script URL
// (〇O8). O8〇oO8〇88(..) hands out a pending engine that callbacks can be attached to.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class O8Ou3007_2 {
    public final Object O8〇oO8〇88 = new Object();
    public int 〇O;
    public Object Oo0;
    public Object 〇Ooo;
    public Object 〇o0〇o0;
    public String 〇O8;
    private final List<Object[]> waiting = new ArrayList<>();

    /** An engine not yet ready: callbacks given to 〇8〇0 are kept until it is. */
    public final class Pending {
        public void 〇8〇0(Object onReady, Object onFailure) {
            synchronized (O8〇oO8〇88) {
                waiting.add(new Object[] {onReady, onFailure});
            }
        }
    }

    /** A pending engine for {@code options}; loading starts if nothing loads yet. */
    public Pending O8〇oO8〇88(Object options) {
        synchronized (O8〇oO8〇88) {
            if (〇O == 0) {
                〇O = 1;
            }
        }
        return new Pending();
    }

    /** Drops the current session and the waiting callbacks. */
    public void 〇Ooo(Object reason) {
        synchronized (O8〇oO8〇88) {
            Oo0 = null;
            〇O = 0;
            waiting.clear();
        }
    }
}
