/*
 * Slot id with a creation time. Both volatile timestamps start at that time, and later writes to
 * them are visible across threads.
 */
package ads.core;

public final class TimedCounter {
    public final int slotId;
    public final long createdAt;
    public volatile long lastUpdated;
    public volatile long lastAccessed;

    public TimedCounter(int i, long j) {
        this.slotId = i;
        this.createdAt = j;
        this.lastUpdated = j;
        this.lastAccessed = j;
    }
}
