// Stand-in for an obfuscated class of the ads SDK: the event log of one ad request, made with the
// clock, the ad unit's request counter, the request id it was given and the ad unit id.
package com.google.android.gms.internal.ads;

public class u30070o0ou30078Ou3007_2 {
    public final Object clock;
    public final Object counter;
    public final String requestId;
    public final String adUnitId;

    public u30070o0ou30078Ou3007_2(Object clock, Object counter, String requestId, String adUnitId) {
        this.clock = clock;
        this.counter = counter;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
    }
}
