package ads.core;

import java.util.Objects;

/**
 * Turns timestamps into adjusted timestamps using an offset fixed on first use.
 */
public final class MonotonicClock {
    public final ThreadLocal<Long> threadTimestamp;
    public long baseTimestamp;
    public long timeOffset;
    public long lastTimestamp;

    public MonotonicClock() {
        threadTimestamp = new ThreadLocal<>();
        reset(0L);
    }

    /**
     * Adjusts a timestamp. The offset is fixed on the first call; when the base is
     * Long.MAX_VALUE - 1 the calling thread's timestamp is used as the base.
     *
     * @param timestamp Timestamp in microseconds
     * @return Adjusted timestamp in microseconds
     */
    public final long adjustTimestamp(long timestamp) {
        synchronized (this) {
            if (timeOffset == -9223372036854775807L) {
                long base = baseTimestamp;
                if (base == 9223372036854775806L) {
                    base = Objects.requireNonNull(threadTimestamp.get());
                }
                timeOffset = base - timestamp;
                notifyAll();
            }
            lastTimestamp = timestamp;
            return timestamp + timeOffset;
        }
    }

    /**
     * Converts a 90 kHz timestamp, choosing the 33-bit wraparound closest to the last timestamp
     *
     * @param timestamp Timestamp in 90 kHz units
     * @return Adjusted timestamp in microseconds
     */
    public final synchronized long ptsToUs(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (lastTimestamp != -9223372036854775807L) {
            long reference = (90000 * lastTimestamp) / 1000000;
            long offsetLow = ((reference + 4294967296L) / 8589934592L) * 8589934592L + timestamp;
            long offsetHigh = (((reference + 4294967296L) / 8589934592L) - 1) * 8589934592L + timestamp;
            long diffHigh = Math.abs(offsetHigh - reference);
            long diffLow = Math.abs(offsetLow - reference);
            if (diffHigh < diffLow) {
                offsetLow = offsetHigh;
            }
            return adjustTimestamp((offsetLow * 1000000) / 90000);
        } else {
            return adjustTimestamp((timestamp * 1000000) / 90000);
        }
    }

    /**
     * Returns the base timestamp
     *
     * @return Base timestamp, or the unset value when the base is Long.MAX_VALUE or Long.MAX_VALUE - 1
     */
    public final synchronized long getBaseTimestamp() {
        return (baseTimestamp == Long.MAX_VALUE || baseTimestamp == 9223372036854775806L)
                ? -9223372036854775807L : baseTimestamp;
    }

    /**
     * Returns the current offset
     *
     * @return Offset in microseconds
     */
    public final synchronized long getTimeOffset() {
        return timeOffset;
    }

    /**
     * Reset MonotonicClock
     *
     * @param timestamp Base timestamp in microseconds to reset to
     */
    public final synchronized void reset(long timestamp) {
        baseTimestamp = timestamp;
        timeOffset = timestamp == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        lastTimestamp = -9223372036854775807L;
    }
}
