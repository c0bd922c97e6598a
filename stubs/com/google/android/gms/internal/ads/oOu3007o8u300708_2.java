// Stand-in for an obfuscated class of the ads SDK: the playback analytics collector of the ad video
// player. It keeps the time source, the period tracker (〇oO00O), the player state (OoO08o), the last
// event of each kind (o8o0, by event id) and the queue of events to report (o〇0〇8o〇); 〇00oOOo()
// makes the event info (ads.core.PlaybackState2) of the current moment, 〇0oo0〇o(period) that of a given period.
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
     * The event info of now: the elapsed time, and the timeline, period and position (ms) of the player
     * state when one is kept (an ads.core.ActionHolder).
     */
    public ads.core.PlaybackState2 〇00oOOo() {
        long now = SystemClock.elapsedRealtime();
        if (!(OoO08o instanceof ads.core.ActionHolder)) {
            return new ads.core.PlaybackState2(now, null, 0, null, 0, null, 0, null, 0, 0);
        }
        ads.core.ActionHolder state = (ads.core.ActionHolder) OoO08o;
        ads.core.Timeline timeline = state.parity instanceof ads.core.Timeline ? (ads.core.Timeline) state.parity : null;
        long positionMs = state.position / 1000;
        return new ads.core.PlaybackState2(now, timeline, 0, state.owner, positionMs, timeline, 0, state.owner, positionMs, 0);
    }

    /** The event info of now for the given media period (the player's own period where none is given). */
    public ads.core.PlaybackState2 〇0oo0〇o(ads.core.MediaPeriodId periodId) {
        ads.core.PlaybackState2 now = 〇00oOOo();
        if (periodId == null) {
            return now;
        }
        return new ads.core.PlaybackState2(now.positionUs, now.previousFormat, now.previousIndex, periodId,
                now.bufferedPositionUs, now.currentFormat, now.currentIndex, now.currentMetadata, now.durationUs,
                now.totalBufferedUs);
    }
}
