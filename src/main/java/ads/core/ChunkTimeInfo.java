/*
 * Immutable pair of longs compared by value, so it can serve as a map key or set element.
 */
package ads.core;

/** One point of a track selection's bandwidth split: the total bandwidth and the share given to one track. */
public final class ChunkTimeInfo {
    public final long totalBandwidth;
    public final long allocatedBandwidth;

    public ChunkTimeInfo(long totalBandwidth, long allocatedBandwidth) {
        this.totalBandwidth = totalBandwidth;
        this.allocatedBandwidth = allocatedBandwidth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChunkTimeInfo)) {
            return false;
        }
        ChunkTimeInfo that = (ChunkTimeInfo) other;
        return this.totalBandwidth == that.totalBandwidth && this.allocatedBandwidth == that.allocatedBandwidth;
    }

    @Override
    public int hashCode() {
        // Each long is cast to its low 32 bits, e.g. (5, 1) hashes to 31*5+1 = 156; values
        // differing only above bit 31 collide, which equals still tells apart.
        return 31 * (int) this.totalBandwidth + (int) this.allocatedBandwidth;
    }
}
