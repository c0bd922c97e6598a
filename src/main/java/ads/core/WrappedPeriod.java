/*
 * Sits between a caller and a wrapped period. Times going in have offsetUs subtracted, and times
 * coming out have it added. prepare registers this object as the inner period's callback, so the
 * inner period's events are reported again with the wrapper as their source. prepare must come
 * before any event, because callback is null until then.
 */
package ads.core;

/** A {@link MediaPeriod} whose times are shifted by {@link #offsetUs} against those of the period it wraps. */
public final class WrappedPeriod implements MediaPeriod, PrepareCallback {
    public final MediaPeriod period;
    public final long offsetUs;
    public PrepareCallback callback;

    public WrappedPeriod(MediaPeriod period, long offsetUs) {
        this.period = period;
        this.offsetUs = offsetUs;
    }

    private long shift(long timeUs) {
        // The two special values pass through unshifted, because adding the offset would make them
        // look like real times. For example, with offset 1000 a time of 5000 becomes 6000.
        return timeUs == Long.MIN_VALUE || timeUs == -9223372036854775807L ? timeUs : timeUs + offsetUs;
    }

    @Override
    public void prepare(PrepareCallback callback, long positionUs) {
        this.callback = callback;
        // The start position is converted into the inner period's time base: with offset 1000,
        // position 3000 becomes 2000.
        period.prepare(this, positionUs - offsetUs);
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        // The caller is handed this wrapper, not the inner period, so it only ever sees the object
        // it prepared.
        callback.onPrepared(this);
    }

    @Override
    public void onLoadRequested(MediaPeriod mediaPeriod) {
        callback.onLoadRequested(this);
    }

    @Override
    public void maybeThrowPrepareError() {
        period.maybeThrowPrepareError();
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return period.getTrackGroups();
    }

    @Override
    public long selectTracks(TrackSelectionHolder[] selections, boolean[] mayRetainStreamFlags, KeyEntry[] streams,
            boolean[] streamResetFlags, long positionUs) {
        // The position is shifted back by plain addition, without the special-value check. For
        // example, inner 4000 with offset 1000 gives 5000.
        return period.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs - offsetUs)
                + offsetUs;
    }

    @Override
    public void discardBuffer(long positionUs) {
        period.discardBuffer(positionUs - offsetUs);
    }

    @Override
    public long readDiscontinuity() {
        return shift(period.readDiscontinuity());
    }

    @Override
    public long seekToUs(long positionUs) {
        // This is shifted both ways like selectTracks. A seek to 5000 with offset 1000 asks the
        // inner period for 4000.
        return period.seekToUs(positionUs - offsetUs) + offsetUs;
    }

    @Override
    public long getBufferedPositionUs() {
        return shift(period.getBufferedPositionUs());
    }

    @Override
    public long now2() {
        return shift(period.now2());
    }

    @Override
    public boolean hasElapsed(long positionUs) {
        // Only the position is shifted; the boolean comes back from the inner period unchanged.
        return period.hasElapsed(positionUs - offsetUs);
    }
}
