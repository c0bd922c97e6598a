/*
 * Guards startTime and the running duration totals with lock, so a reader and the thread adding
 * durations see consistent values.
 */
package ads.core;

/**
 * Request statistics kept for debugging: when the current request started, how long requests
 * took in total, the last parsed value (an error code or sequence number) and an expiry time.
 */
public final class CacheStats {
    public final Object lock = new Object();
    public final Object timeLock = new Object();
    public long startTime;
    public int value;
    public long timestamp;
    /**
     * Sum and count of finished requests; they change only in addDuration, together, under lock.
     */
    private long totalDuration;
    private int count;

    public final long getStartTime() {
        synchronized (lock) {
            return startTime;
        }
    }

    /** Adds the length of one finished request. */
    public final void addDuration(long duration) {
        synchronized (lock) {
            totalDuration += duration;
            count++;
        }
    }
}
