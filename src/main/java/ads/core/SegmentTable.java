/*
 * Immutable record of one track's segment data: timing values, a sample format, a track count,
 * flags, per-segment payloads and parallel arrays of sample sizes and times. It has one accessor,
 * which reads a segment by index.
 */
package ads.core;

public final class SegmentTable {
    public final int type;
    public final int timescale;
    public final long duration;
    public final long startTime;
    public final long lastTime;
    public final SampleFormat format;
    public final int trackCount;
    public final TaggedPayload[] segments;
    public final int flags;
    public final long[] sampleSizes;
    public final long[] sampleTimes;
    /**
     * Returns null when the table has no segment array at all, but an index outside a present
     * array still throws ArrayIndexOutOfBoundsException.
     */
    public final TaggedPayload getSegment(int segmentIndex) {
        TaggedPayload[] segments = this.segments;
        if (segments == null) {
            return null;
        }
        return segments[segmentIndex];
    }
    /**
     * The arrays are stored as the same references that were passed in, so a caller that changes
     * them later also changes this table.
     */
    public SegmentTable(int type, int timescale, long duration, long startTime,
                       long lastTime, SampleFormat format, int trackCount,
                       TaggedPayload[] segments, int flags,
                       long[] sampleSizes, long[] sampleTimes) {
        this.type = type;
        this.timescale = timescale;
        this.duration = duration;
        this.startTime = startTime;
        this.lastTime = lastTime;
        this.format = format;
        this.trackCount = trackCount;
        this.segments = segments;
        this.flags = flags;
        this.sampleSizes = sampleSizes;
        this.sampleTimes = sampleTimes;
    }
}
