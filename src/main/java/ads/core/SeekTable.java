/*
 * A seek map built from parallel arrays. It keeps the times and offsets and takes its duration
 * from the last entries of the third and fourth arrays. The first array gives only the entry
 * count.
 */
package ads.core;

public final class SeekTable implements PositionSeekMap {
    public final long durationUs;
    public final long[] offsets;
    public final long[] times;

    /**
     * Each long array needs at least iArr.length entries. With a length of 3, the duration is
     * jArr2[2] + jArr3[2].
     */
    public SeekTable(int[] iArr, long[] jArr, long[] jArr2, long[] jArr3) {
        this.times = jArr;
        this.offsets = jArr3;
        int length = iArr.length;
        if (length > 0) {
            int i = length - 1;
            this.durationUs = jArr2[i] + jArr3[i];
        } else {
            // With no entries, the duration is 0.
            this.durationUs = 0L;
        }
    }

    @Override // ads.core.PositionSeekMap
    public final boolean isSeekable() {
        return true;
    }

    @Override // ads.core.PositionSeekMap
    public final long getPositionUs(long j) {
        // binarySearchFloor is called on offsets with both flags true, and the time at the index
        // it returns is given back. The offsets must be sorted ascending for the search.
        return this.times[BuildInfo2.binarySearchFloor(this.offsets, j, true, true)];
    }

    @Override // ads.core.PositionSeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }
}
