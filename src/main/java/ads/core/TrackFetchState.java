package ads.core;

/**
 * Holds per-track fetch bookkeeping: a counter, an active flag, a last timestamp and current and
 * previous jitter trackers. It is ready to fetch when the current tracker reports stable.
 */
public final class TrackFetchState {

    public int count;

    public boolean active;

    /**
     * Starts at the same sentinel used elsewhere for an unknown time, until a real timestamp is
     * stored.
     */
    public long lastTimestamp = -9223372036854775807L;

    public JitterTracker currentTracker = new JitterTracker();

    public JitterTracker previousTracker = new JitterTracker();

    public final boolean isReadyToFetch() {
        return this.currentTracker.isStable();
    }
}
