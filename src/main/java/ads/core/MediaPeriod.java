package ads.core;

public interface MediaPeriod extends TimeSource2 {
    void discardBuffer(long j);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    TrackGroupSet getTracks();

    @Override // ads.core.TimeSource2
    boolean hasElapsed(long j);

    void maybeThrowPrepareError();

    void prepare(PrepareCallback prepareCallback, long j);

    long seekToUs(long j);

    long selectTracks(TrackSelectionHolder[] trackSelectionHolderArr, boolean[] zArr, KeyEntry[] keyEntryArr, boolean[] zArr2, long j);

    @Override // ads.core.TimeSource2
    long now2();
}
