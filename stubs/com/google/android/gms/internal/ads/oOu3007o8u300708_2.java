// Stand-in for an obfuscated class of the ads SDK: the playback analytics collector of the ad video
// player. It keeps the time source, the period tracker (〇oO00O), the player state (OoO08o), the last
// event of each kind (o8o0, by event id) and the queue of events to report (o〇0〇8o〇); 〇00oOOo()
// makes the event info of the current moment.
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

    /** The event info of now: the elapsed time and the player state. */
    public Object[] 〇00oOOo() {
        return new Object[] {SystemClock.elapsedRealtime(), OoO08o};
    }
}
