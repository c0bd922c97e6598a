/*
 * Two mutable figures for a cache entry. snapshot copies both into a new instance, so a reader
 * keeps fixed values while the original goes on changing.
 */
package ads.core;

/** Whether a cache entry's load is pending and how many loads it counted since it was last read. */
public final class LoadInfo {
    public boolean pending;
    public int count;

    /** A copy of the figures as they are now. */
    public final LoadInfo snapshot() {
        LoadInfo copy = new LoadInfo();
        copy.pending = this.pending;
        copy.count = this.count;
        return copy;
    }
}
