/*
 * Keeps a clock and an event log, and remembers the latest request event together with the clock's
 * elapsed-realtime reading when it was recorded.
 */
package ads.core;

import app.util5.Clock;

// Tracks an ad's playback: records when each event of the request happened, by the clock, in the
// request's event log.
public final class PlaybackTracker {
    public final Clock clock;
    public final com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 eventLog;
    /**
     * -1 until the first recordEvent call.
     */
    public long lastEventTime = -1L;
    public AdRequest lastEvent;

    public PlaybackTracker(Clock clock, com.google.android.gms.internal.ads.u30070o0ou30078Ou3007_2 eventLog) {
        this.clock = clock;
        this.eventLog = eventLog;
    }

    /**
     * Synchronized so that the event and its time are written as one step under the tracker's
     * lock.
     */
    public final synchronized void recordEvent(AdRequest event) {
        this.lastEvent = event;
        this.lastEventTime = clock.elapsedRealtime();
    }
}
