// Stand-in for an obfuscated class of the ads SDK: the counts of an ad unit's requests. Under its lock
// (Oo0) it counts the requests made (with the time of the last one), the ads shown (〇〇), the ads
// ended (〇00oOOo) and the responses dropped (〇Ooo()).
package com.google.android.gms.internal.ads;

public class O0o8u30070u3007oO_2 {
    public final Object Oo0 = new Object();
    public int requests;
    public long lastRequestTime = -1L;
    public int 〇〇;
    public int 〇00oOOo;
    public int dropped;

    /** Counts a request made at {@code time}. */
    public void O8〇oO8〇88(ads.core.AdRequest request, long time) {
        synchronized (Oo0) {
            requests++;
            lastRequestTime = time;
        }
    }

    /** Counts a dropped response. */
    public void 〇Ooo() {
        synchronized (Oo0) {
            dropped++;
        }
    }
}
