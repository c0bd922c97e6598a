/*
 * Holds the state of one binary-search seek: a fixed target and frame size, public mutable bounds
 * in time and bytes, and the next position to probe. That position is computed once in the
 * constructor with a floor time of 0.
 */
package ads.core;

/**
 * One seek of a binary-search seeker: the target time and the time and byte bounds that close in on
 * it, with the byte position to look at next.
 */
public final class SeekOperation {
    public final long seekTimeUs;
    public final long targetTime;
    public final long bytesPerFrame;
    public long floorTime;
    public long ceilingTime;
    public long floorPosition;
    public long ceilingPosition;
    public long nextSearchPosition;

    public SeekOperation(long seekTimeUs, long targetTime, long floorPosition, long ceilingPosition, long ceilingTime, long bytesPerFrame) {
        this.seekTimeUs = seekTimeUs;
        this.targetTime = targetTime;
        this.floorTime = 0L;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.bytesPerFrame = bytesPerFrame;
        this.nextSearchPosition = calculateNextSearchPosition(targetTime, 0L, ceilingTime, floorPosition, ceilingPosition, bytesPerFrame);
    }

    /**
     * Interpolates where {@code targetTime} lies between the bounds, a little before it (a fifth of a
     * frame) so that the frame holding it is read; kept inside [floorPosition, ceilingPosition).
     */
    public static long calculateNextSearchPosition(long targetTime, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, long bytesPerFrame) {
        // A range of one byte or one time unit can't be split further, so the floor itself is
        // probed.
        if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
            return floorPosition;
        }
        float bytesPerTime = (float) (ceilingPosition - floorPosition) / (float) (ceilingTime - floorTime);
        // Example: bytes 0 to 1000 over times 0 to 10000 give 0.1 bytes per unit, so target 5000
        // with bytesPerFrame 100 yields 0 + 500 - 20 = 480.
        long estimate = floorPosition + (long) ((targetTime - floorTime) * bytesPerTime) - bytesPerFrame / 5;
        return Math.max(floorPosition, Math.min(estimate, ceilingPosition - 1));
    }
}
