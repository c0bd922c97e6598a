/*
 * Seek map for an Ogg stream. It is always ready and converts between microseconds and granule
 * positions using a per-second divisor from the seeker's source.
 */
package ads.core;

public final class SeekMapImpl implements PlaybackControl {
    public final OggSeeker source;

    public SeekMapImpl(OggSeeker seeker) {
        this.source = seeker;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final long getPosition() {
        OggSeeker seeker = this.source;
        // Total granules are scaled by a million before the division to keep microsecond
        // precision.
        return (seeker.totalGranules * 1000000L) / seeker.source.〇〇;
    }

    @Override
    public final DualKey seekTo(long timeUs) {
        OggSeeker seeker = this.source;
        long granule = (seeker.source.〇〇 * timeUs) / 1000000L;
        long start = seeker.start;
        long end = seeker.end;
        // Estimate the byte position linearly, backed off a little and kept within the stream.
        long constrainValue = BuildInfo2.constrainValue(-30000L + ((end - start) * granule / seeker.totalGranules + start), start, end - 1);
        SeekPoint seekPoint;
        return new DualKey(seekPoint = new SeekPoint(timeUs, constrainValue), seekPoint);
    }
}
