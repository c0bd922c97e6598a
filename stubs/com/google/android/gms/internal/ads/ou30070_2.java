// Stand-in for an obfuscated class of the ads SDK: an ad session's listener set: the listeners added
// (〇oO00O), the router of not yet confirmed ads (〇8〇0) and whether the session ended (〇O〇);
// 〇00oOOo() starts the session, 〇o0〇o0() ends it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ou30070_2 {
    public final List<Object> 〇oO00O = new ArrayList<>();
    public ads.core.MessageRouter 〇8〇0;
    public boolean 〇O〇;
    private boolean started;

    public synchronized void 〇00oOOo() {
        started = true;
    }

    public synchronized void 〇o0〇o0() {
        started = false;
        〇O〇 = true;
    }
}
