/*
 * Holds per-sample state for a caller that drives it; append only settles whether the current
 * plane is a key frame, and the other fields are never set in this class.
 */
package ads.core;

/**
 * Follows the video object planes of an MPEG-4 video stream for {@link H264Reader}: where the current
 * sample starts, its time, and whether it is a key frame (an intra-coded plane).
 */
public final class FrameTracker {
    public final TrackOutputSink output;
    public boolean sampleActive;
    public boolean awaitingFrameType;
    public boolean keyframe;
    public int startCode;
    public int frameBytes;
    public long samplePosition;
    public long sampleTimeUs;

    public FrameTracker(TrackOutputSink output) {
        this.output = output;
    }

    /** Takes stream bytes; the first byte after a plane's start code tells its coding type. */
    public void append(byte[] data, int offset, int limit) {
        if (awaitingFrameType) {
            // frameBytes counts plane bytes from earlier chunks, so with frameBytes 1 and offset 0
            // the type byte is at index 0; if it lies past limit, this chunk's length is added and
            // the wait goes on.
            int typeOffset = offset + 1 - frameBytes;
            if (typeOffset < limit) {
                // Top two bits zero marks an intra-coded plane.
                keyframe = ((data[typeOffset] & 0xC0) >> 6) == 0;
                awaitingFrameType = false;
            } else {
                frameBytes += limit - offset;
            }
        }
    }
}
