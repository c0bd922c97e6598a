// Stand-in for an obfuscated class of the ads SDK: the playback analytics collector of the ad video
// player. It keeps the time source, the period tracker (〇oO00O), the player state (OoO08o), the last
// event of each kind (o8o0, by event id) and the queue of events to report (o〇0〇8o〇); 〇00oOOo()
// makes the event info of the current moment, 〇0oo0〇o(period) that of a given media period.
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class oOu3007o8u300708_2 {
    public final Object timeSource;
    public Object 〇oO00O;
    public Object OoO08o;
    public final Map<Integer, Object> o8o0 = new HashMap<>();
    public ads.core.EventQueue o〇0〇8o〇 = new ads.core.EventQueue();

    public oOu3007o8u300708_2(Object timeSource) {
        this.timeSource = timeSource;
    }

    /**
     * The event info of now for the media period {@code period} (the player's current period when null):
     * the elapsed time, and the timeline and position of the player state.
     */
    public ads.core.PlaybackState2 〇0oo0〇o(ads.core.MediaPeriodId period) {
        Object[] now = 〇00oOOo();
        ads.core.ActionHolder state = now[1] instanceof ads.core.ActionHolder ? (ads.core.ActionHolder) now[1] : new ads.core.ActionHolder();
        ads.core.Timeline timeline = state.parity instanceof ads.core.Timeline ? (ads.core.Timeline) state.parity : null;
        ads.core.MediaPeriodId eventPeriod = period != null ? period : state.owner;
        long positionMs = state.position / 1000;
        return new ads.core.PlaybackState2((Long) now[0], timeline, 0, eventPeriod, positionMs, timeline, 0, state.owner, positionMs, 0);
    }

    /** The event info of now: the elapsed time and the player state. */
    public Object[] 〇00oOOo() {
        return new Object[] {SystemClock.elapsedRealtime(), OoO08o};
    }
}
