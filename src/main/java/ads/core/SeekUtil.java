package ads.core;

/** Estimates where in a stream a media time lies, between two known points, for seeking. */
public final class SeekUtil {
    private SeekUtil() {
    }

    /**
     * The byte position to try for {@code targetTime}: linear between (floorTime, floorPosition) and
     * (ceilingTime, ceilingPosition), stepped back by a frame and a twentieth of the distance so that
     * the search starts before the target, and kept within [floorPosition, ceilingPosition - 1].
     */
    public static long clamp(long targetTime, long floorTime, long ceilingTime, long floorPosition,
            long ceilingPosition, long bytesPerFrame) {
        if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
            return floorPosition;
        }
        float bytesPerTime = (float) (ceilingPosition - floorPosition) / (ceilingTime - floorTime);
        long bytesToSkip = (long) ((targetTime - floorTime) * bytesPerTime);
        long estimate = floorPosition + bytesToSkip - bytesPerFrame - bytesToSkip / 20;
        return Math.max(floorPosition, Math.min(estimate, ceilingPosition - 1));
    }
}
