/*
 * Contract for a loadable period of media: prepare runs first with a callback, then tracks are
 * selected, streams read and seeks made. The default methods map each TimeSource3 loader call onto
 * the period's own methods. An implementer writes only the period methods, and any TimeSource3
 * caller drives loading through them.
 */
package ads.core;

/**
 * A period of media that a player prepares, selects tracks of, reads and loads ahead. As a loader among
 * others (TimeSource3) its next load position, buffered position, loading and continue calls are these.
 */
public interface PlaybackPeriod extends TimeSource3 {
    void prepare(ResultListener6 callback, long positionUs);

    void maybeThrowPrepareError();

    TrackGroupArray getTrackGroups();

    long selectTracks(TrackGroupSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, TimeRange seekParameters);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);

    @Override
    default void setOffset(long positionUs) {
        reevaluateBuffer(positionUs);
    }

    @Override
    default boolean isRunning() {
        return isLoading();
    }

    /**
     * Reports the buffered position, not a measured elapsed time.
     */
    @Override
    default long elapsed() {
        return getBufferedPositionUs();
    }

    /**
     * Maps to continueLoading, so asking whether the source is expired can itself start a load.
     */
    @Override
    default boolean isExpired(long positionUs) {
        return continueLoading(positionUs);
    }

    @Override
    default long now() {
        return getNextLoadPositionUs();
    }
}
