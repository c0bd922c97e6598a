/*
 * Keeps timing and flag state for one track and reports a sample to the output sink when report is
 * called.
 */
package ads.core;

public final class TimestampTracker {
    public final TrackOutputSink reporter;
    public long lastTimeUs;
    public long currentTimeUs;
    public boolean started;
    public boolean complete;
    public boolean finished;
    public boolean keyFrame;
    public long startTimeUs;
    public int trackIndex;
    public long durationUs;
    public boolean discontinuous;
    public boolean seeking;
    public boolean paused;

    public TimestampTracker(TrackOutputSink reporter) {
        this.reporter = reporter;
    }

    public final void report(int flags) {
        // When lastTimeUs still holds this sentinel value, nothing is reported.
        if (this.lastTimeUs == -9223372036854775807L) {
            return;
        }

        boolean keyFrame = this.keyFrame;
        long offsetUs = this.currentTimeUs - this.startTimeUs;
        // The offset is cut down to an int to give the size: currentTimeUs 5000 and startTimeUs
        // 1200 give 3800.
        int size = (int) offsetUs;
        TrackOutputSink trackOutputSink = this.reporter;
        trackOutputSink.outputSample(this.lastTimeUs, keyFrame ? 1 : 0, size, flags, null);
    }
}
