/*
 * Time source with fixed answers: the current time is always -1 and scaleTime maps any input to 0.
 */
package ads.core;

public final class UnixClock extends TimeSeekMap implements TimeSource {
    public UnixClock() {
        // Passes Long.MIN_VALUE + 1 and 0 to TimeSeekMap.
        super(-9223372036854775807L, 0L);
    }

    @Override
    public final long getCurrentTimeUs() {
        return -1L;
    }

    @Override
    public final long scaleTime(long j) {
        return 0L;
    }
}
