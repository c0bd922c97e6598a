/*
 * Wraps a child period and forwards nearly every call to it, adjusting only what crosses the span:
 * stream selection wraps each child stream, discontinuities and seek positions are checked or
 * clipped against startUs and endUs, and buffered and next-load positions become Long.MIN_VALUE
 * once the child passes endUs. Prepare callbacks are relayed with this object in place of the
 * child.
 */
package ads.core;

/**
 * A period that plays only the span from {@code startUs} to {@code endUs} of another period: its
 * streams ({@link SampleStreamWrapper2}) end at {@code endUs}, and it can report a discontinuity at
 * the start of the span first. {@code endUs} is {@link Long#MIN_VALUE} to play to the end.
 */
public final class ClippingPeriod implements PlaybackPeriod, ResultListener6 {
    public final PlaybackPeriod period;
    public ResultListener6 callback;
    public SampleStreamWrapper2[] sampleStreams = new SampleStreamWrapper2[0];
    /** Where the first discontinuity is reported, or -9223372036854775807L (unset). */
    public long pendingInitialDiscontinuityPositionUs;
    public long startUs;
    public long endUs;

    public ClippingPeriod(PlaybackPeriod period, boolean enableInitialDiscontinuity, long startUs, long endUs) {
        this.period = period;
        // When the initial discontinuity is disabled the sentinel is stored at once, so isEmpty is
        // false from the start.
        this.pendingInitialDiscontinuityPositionUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    /** True while the initial discontinuity is still to be read: the streams read nothing until then. */
    public boolean isEmpty() {
        return this.pendingInitialDiscontinuityPositionUs != -9223372036854775807L;
    }

    /** The position up to which samples are buffered; {@link Long#MIN_VALUE} once the span is buffered. */
    public long getFirstSampleUs() {
        return getBufferedPositionUs();
    }

    @Override
    public void prepare(ResultListener6 callback, long positionUs) {
        this.callback = callback;
        // Passes itself as the child's callback, so preparation results come back through
        // onResultReady and onResultFailed.
        this.period.prepare(this, positionUs);
    }

    @Override
    public void maybeThrowPrepareError() {
        this.period.maybeThrowPrepareError();
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return this.period.getTrackGroups();
    }

    @Override
    public long selectTracks(TrackGroupSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        this.sampleStreams = new SampleStreamWrapper2[streams.length];
        SampleStream[] childStreams = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            this.sampleStreams[i] = (SampleStreamWrapper2) streams[i];
            // The child sees the upstream streams inside any wrappers, not the wrappers
            // themselves; empty slots stay null.
            childStreams[i] = this.sampleStreams[i] != null ? this.sampleStreams[i].upstream : null;
        }
        long enablePositionUs = this.period.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags,
                positionUs);
        // The pending discontinuity survives only if it was still pending, the selection starts
        // exactly at startUs and shouldKeepInitialDiscontinuity agrees; it then moves to the
        // child's enable position, e.g. startUs 5000000 and enable 4900000 give 4900000.
        this.pendingInitialDiscontinuityPositionUs = isEmpty() && positionUs == this.startUs
                && shouldKeepInitialDiscontinuity(selections) ? enablePositionUs : -9223372036854775807L;
        // The condition passed says the enable position is the requested one or lies inside the
        // span.
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(enablePositionUs == positionUs
                || (enablePositionUs >= this.startUs && (this.endUs == Long.MIN_VALUE || enablePositionUs <= this.endUs)));
        for (int i = 0; i < streams.length; i++) {
            if (childStreams[i] == null) {
                this.sampleStreams[i] = null;
            } else if (this.sampleStreams[i] == null || this.sampleStreams[i].upstream != childStreams[i]) {
                this.sampleStreams[i] = new SampleStreamWrapper2(this, childStreams[i]);
            }
            streams[i] = this.sampleStreams[i];
        }
        return enablePositionUs;
    }

    /** A clip that starts later than 0 keeps its initial discontinuity unless every selected track is audio. */
    private boolean shouldKeepInitialDiscontinuity(TrackGroupSelection[] selections) {
        // A clip starting at 0 never keeps it; otherwise the first non-null, non-empty selection
        // whose first track fails the 〇〇 test on its sampleMimeType returns true.
        if (this.startUs != 0L) {
            for (TrackGroupSelection selection : selections) {
                if (selection != null && selection.length > 0
                        && !com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇〇(selection.tracks[0].sampleMimeType)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        this.period.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public long readDiscontinuity() {
        if (isEmpty()) {
            long initialDiscontinuityUs = this.pendingInitialDiscontinuityPositionUs;
            // Clearing the field first makes the recursive call take the child branch, so a child
            // discontinuity wins over the initial one.
            this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
            long childDiscontinuityUs = readDiscontinuity();
            return childDiscontinuityUs != -9223372036854775807L ? childDiscontinuityUs : initialDiscontinuityUs;
        }
        long discontinuityUs = this.period.readDiscontinuity();
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(discontinuityUs >= this.startUs);
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(this.endUs == Long.MIN_VALUE || discontinuityUs <= this.endUs);
        return discontinuityUs;
    }

    @Override
    public long seekToUs(long positionUs) {
        // Seeking drops any pending initial discontinuity and clears sentEos on every wrapper so
        // end of stream can be reported again.
        this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
        for (SampleStreamWrapper2 stream : this.sampleStreams) {
            if (stream != null) {
                stream.sentEos = false;
            }
        }
        long seekUs = this.period.seekToUs(positionUs);
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(seekUs == positionUs
                || (seekUs >= this.startUs && (this.endUs == Long.MIN_VALUE || seekUs <= this.endUs)));
        return seekUs;
    }

    /** Seeks to the start exactly; elsewhere the tolerances are kept inside the span. */
    @Override
    public long getAdjustedSeekPositionUs(long positionUs, TimeRange seekParameters) {
        if (positionUs == this.startUs) {
            return this.startUs;
        }
        // The back tolerance is capped at the distance to startUs, e.g. startUs 10000000, position
        // 10300000 and tolerance 500000 give 300000; the max with 0 keeps it non-negative.
        long before = Math.max(0L, Math.min(seekParameters.start, positionUs - this.startUs));
        // The forward tolerance is capped at the distance to endUs, unbounded when endUs is
        // Long.MIN_VALUE; e.g. endUs 12000000 and position 10300000 cap 2000000 to 1700000.
        long after = Math.max(0L, Math.min(seekParameters.end,
                this.endUs == Long.MIN_VALUE ? Long.MAX_VALUE : this.endUs - positionUs));
        // The original object is passed on when neither bound changed.
        TimeRange clipped = before == seekParameters.start && after == seekParameters.end
                ? seekParameters : new TimeRange(before, after);
        return this.period.getAdjustedSeekPositionUs(positionUs, clipped);
    }

    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs = this.period.getBufferedPositionUs();
        // Reaching endUs counts as buffered to the end, e.g. endUs 8000000 and a child at 8200000
        // give Long.MIN_VALUE.
        if (bufferedPositionUs == Long.MIN_VALUE || (this.endUs != Long.MIN_VALUE && bufferedPositionUs >= this.endUs)) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs;
    }

    @Override
    public long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.period.getNextLoadPositionUs();
        if (nextLoadPositionUs == Long.MIN_VALUE || (this.endUs != Long.MIN_VALUE && nextLoadPositionUs >= this.endUs)) {
            return Long.MIN_VALUE;
        }
        return nextLoadPositionUs;
    }

    @Override
    public boolean continueLoading(long positionUs) {
        return this.period.continueLoading(positionUs);
    }

    @Override
    public boolean isLoading() {
        return this.period.isLoading();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        this.period.reevaluateBuffer(positionUs);
    }

    @Override
    public void onResultReady(PlaybackPeriod period) {
        // The child is replaced by this object, so the listener only ever sees the clipping
        // period.
        this.callback.onResultReady(this);
    }

    @Override
    public void onResultFailed(TimeSource3 source) {
        this.callback.onResultFailed(this);
    }
}
