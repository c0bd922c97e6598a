package ads.core;

public interface MediaPeriod extends TimeSource2 {
    void discardBuffer(long j);

    long getBufferedPositionUs();

    /** The position the period loads from next; the same as {@link #now2()}. */
    default long getNextLoadPositionUs() {
        return now2();
    }

    TrackGroupArray getTrackGroups();

    long readDiscontinuity();

    @Override // ads.core.TimeSource2
    boolean hasElapsed(long j);

    void maybeThrowPrepareError();

    void prepare(PrepareCallback prepareCallback, long j);

    long seekToUs(long j);

    long selectTracks(TrackSelectionHolder[] trackSelectionHolderArr, boolean[] zArr, KeyEntry[] keyEntryArr, boolean[] zArr2, long j);

    @Override // ads.core.TimeSource2
    long now2();
}
