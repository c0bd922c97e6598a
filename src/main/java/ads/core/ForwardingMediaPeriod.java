/*
 * Wraps a PlaybackPeriod that is created later and forwards playback calls to it, so a caller can
 * prepare the wrapper and record a start position before the inner period exists. createPeriod
 * asks the controller for the inner period at the pending seek position, or at startPositionUs,
 * and prepares it at once if prepare has already stored a callback. Ready and failed results from
 * the inner period reach the stored callback with this wrapper as the source. pendingSeekUs holds
 * the constructor's sentinel until a caller stores a position in it, and selectTracks consumes
 * that position once. Of the methods that use the inner period, only isLoading, continueLoading,
 * prepare and maybeThrowPrepareError handle it being null; the rest need createPeriod to have run
 * first.
 */
package ads.core;

import java.util.Objects;

public final class ForwardingMediaPeriod implements PlaybackPeriod, ResultListener6 {
    public final MediaPeriodId source;
    public final ObjectPool pool;
    public final long startPositionUs;
    /**
     * Inner period, null until createPeriod assigns it.
     */
    public PlaybackPeriod period;
    /**
     * Set by prepare; createPeriod checks it for null to decide whether to prepare the new inner
     * period immediately.
     */
    public ResultListener6 callback;
    /**
     * Equals the constructor's sentinel while no seek is pending; any other value is used instead
     * of startPositionUs.
     */
    public long pendingSeekUs;
    /**
     * Must be assigned before createPeriod, which rejects null; maybeThrowPrepareError also
     * consults it while no inner period exists.
     */
    public Controller controller;

    @Override
    public final long getBufferedPositionUs() {
        PlaybackPeriod period = this.period;
        int unused = BuildInfo2.version;
        return period.getBufferedPositionUs();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        PlaybackPeriod period = this.period;
        int unused = BuildInfo2.version;
        period.reevaluateBuffer(positionUs);
    }

    @Override
    public final void onResultReady(PlaybackPeriod playbackPeriod) {
        // Reports this wrapper rather than the inner period, so the listener sees the object it
        // prepared; prepare must have set callback first.
        ResultListener6 listener = this.callback;
        int unused = BuildInfo2.version;
        listener.onResultReady(this);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, TimeRange timeRange) {
        PlaybackPeriod period = this.period;
        int unused = BuildInfo2.version;
        return period.getAdjustedSeekPositionUs(positionUs, timeRange);
    }

    @Override
    public final boolean isLoading() {
        PlaybackPeriod period = this.period;
        // Reports false before the inner period exists instead of failing.
        return period != null && period.isLoading();
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        PlaybackPeriod period = this.period;
        int unused = BuildInfo2.version;
        period.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public final long readDiscontinuity() {
        PlaybackPeriod period = this.period;
        int unused = BuildInfo2.version;
        return period.readDiscontinuity();
    }

    @Override
    public final long getNextLoadPositionUs() {
        PlaybackPeriod period = this.period;
        int unused = BuildInfo2.version;
        return period.getNextLoadPositionUs();
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        PlaybackPeriod period = this.period;
        // Before the inner period exists no loading can start, so this returns false.
        return period != null && period.continueLoading(positionUs);
    }

    @Override
    public final void prepare(ResultListener6 resultListener6, long positionUs) {
        // The callback is stored even without an inner period, so a later createPeriod can prepare
        // it with this wrapper as listener.
        this.callback = resultListener6;
        PlaybackPeriod period = this.period;
        if (period != null) {
            long startUs = this.startPositionUs;
            long pendingUs = this.pendingSeekUs;
            // Example: with startPositionUs 0 and no pending seek the inner period is prepared at
            // 0; with pendingSeekUs 5000000 it is prepared at 5000000.
            if (pendingUs == -9223372036854775807L) {
                pendingUs = startUs;
            }
            period.prepare(this, pendingUs);
        }
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        PlaybackPeriod period = this.period;
        int unused = BuildInfo2.version;
        return period.getTrackGroups();
    }

    @Override
    public final long selectTracks(TrackGroupSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // The pending position is substituted only when the caller asks for the original start;
        // e.g. start 0, pending 2000000 and positionUs 0 pass 2000000 and clear it, while
        // positionUs 1000000 passes unchanged and leaves it pending.
        long seekUs = this.pendingSeekUs;
        if (seekUs != -9223372036854775807L && positionUs == this.startPositionUs) {
            // The pending seek position replaces the initial start position once.
            this.pendingSeekUs = -9223372036854775807L;
        } else {
            seekUs = positionUs;
        }
        PlaybackPeriod period = this.period;
        int unused = BuildInfo2.version;
        return period.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, seekUs);
    }

    @Override
    public final void onResultFailed(TimeSource3 timeSource) {
        // The reported source is ignored; the listener is told this wrapper failed.
        ResultListener6 listener = this.callback;
        int unused = BuildInfo2.version;
        listener.onResultFailed(this);
    }

    @Override
    public final long seekToUs(long positionUs) {
        PlaybackPeriod period = this.period;
        int unused = BuildInfo2.version;
        return period.seekToUs(positionUs);
    }

    public final void createPeriod(MediaPeriodId periodSource) {
        // Starts at the pending seek position when one is set, otherwise at startPositionUs.
        long positionUs = this.startPositionUs;
        long pendingUs = this.pendingSeekUs;
        if (pendingUs != -9223372036854775807L) {
            positionUs = pendingUs;
        }
        Controller c = this.controller;
        // Throws NullPointerException when no controller has been assigned.
        Objects.requireNonNull(c);
        PlaybackPeriod createPeriod = (PlaybackPeriod) c.createPeriod(periodSource, this.pool, positionUs);
        this.period = createPeriod;
        // If prepare already ran, the new period is prepared now at the same position; otherwise
        // prepare will do it later.
        if (this.callback != null) {
            createPeriod.prepare(this, positionUs);
        }
    }

    @Override
    public final void maybeThrowPrepareError() {
        // Before the inner period exists, errors are checked on the controller instead; with
        // neither present nothing is thrown.
        try {
            PlaybackPeriod mediaPeriod = this.period;
            if (mediaPeriod != null) {
                mediaPeriod.maybeThrowPrepareError();
            } else {
                Controller controller2 = this.controller;
                if (controller2 != null) {
                    controller2.checkForErrors();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged; the outer throw is never
            // reached because rethrow always throws.
            throw ForwardingMediaPeriod.<RuntimeException>rethrow(thrown);
        }
    }

    public ForwardingMediaPeriod(MediaPeriodId periodSource, ObjectPool objectPool, long startPositionUs) {
        this.source = periodSource;
        this.pool = objectPool;
        this.startPositionUs = startPositionUs;
        // Starts with no pending seek, so the first preparation uses startPositionUs.
        this.pendingSeekUs = -9223372036854775807L;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
