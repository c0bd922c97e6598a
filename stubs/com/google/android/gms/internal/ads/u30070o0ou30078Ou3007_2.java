// Stand-in for an obfuscated class of the ads SDK: the event log of one ad request, made with the
// clock, the ad unit's request counter, the request id it was given and the ad unit id. Under its lock
// (〇o0〇o0) it keeps the times (on the clock's elapsed time, O8〇oO8〇88; -1 until they happen) of the
// request (〇00oOOo), the response (OO〇8), the ad's load (〇o〇0O〇0O) and its end (〇O), the timed
// showings (〇O8) and how many there were (〇〇); the counter (〇Ooo) records the log.
package com.google.android.gms.internal.ads;

import java.util.LinkedList;

public class u30070o0ou30078Ou3007_2 {
    public final Object clock;
    public final Object counter;
    public final String requestId;
    public final String adUnitId;

    public final Object 〇o0〇o0 = new Object();
    public final ElapsedTime O8〇oO8〇88;
    public final ads.core.RequestCounter 〇Ooo;
    public final LinkedList<ads.core.TimingEntry> 〇O8 = new LinkedList<>();
    public long 〇00oOOo = -1L;
    public long OO〇8 = -1L;
    public long 〇o〇0O〇0O = -1L;
    public long 〇O = -1L;
    public long 〇〇 = 0L;

    public u30070o0ou30078Ou3007_2(Object clock, Object counter, String requestId, String adUnitId) {
        this.clock = clock;
        this.counter = counter;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
        this.O8〇oO8〇88 = new ElapsedTime((app.util5.Clock) clock);
        this.〇Ooo = (ads.core.RequestCounter) counter;
    }

    /** The clock's elapsed real time, in milliseconds. */
    public static final class ElapsedTime {
        private final app.util5.Clock clock;

        ElapsedTime(app.util5.Clock clock) {
            this.clock = clock;
        }

        public long 〇O8() {
            return clock.elapsedRealtime();
        }
    }
}
