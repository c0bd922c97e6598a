/*
 * Holds a threshold chosen by SDK level, a nil UUID, and conversions between microseconds and
 * milliseconds. Both conversions pass Long.MIN_VALUE + 1 through unchanged.
 */
package ads.core;

import java.util.UUID;

public final class TimeUnits {
    public static final int apiThreshold = BuildInfo2.sdkInt < 23 ? 1020 : 6396;
    public static final UUID NIL_UUID = new UUID(0L, 0L);

    static {
        new UUID(1186680826959645954L, -5988876978535335093L);
        new UUID(-1301668207276963122L, -6645017420763422227L);
        new UUID(-7348484286925749626L, -6083546864340672619L);
    }

    public static long microsToMillis(long us) {
        if (us == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // Division truncates toward zero: 1999 us gives 1 ms, and -1999 gives -1.
        return us / 1000L;
    }
    public static long millisToMicros(long ms) {
        if (ms == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // For example, 5 ms gives 5000 us.
        return ms * 1000L;
    }
}
