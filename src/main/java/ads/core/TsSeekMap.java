/*
 * Builds a seek helper on HmacCalculator. It passes a TimestampConverter(6), a clock-backed task,
 * j and j + 1, j2, and fixed values 188 and 1000.
 */
package ads.core;

import app.seek.TimestampConverter;
import app.util3.HmacCalculator;

public final class TsSeekMap extends HmacCalculator {
    public TsSeekMap(MonotonicClock clock, long j, long j2) {
        super(new TimestampConverter(6), new TaskRunnable2(clock), j, j + 1L, 0L, j2, 188L, 1000);
    }

    /**
     * Combines four bytes starting at i, most significant first; for example, bytes 00 00 01 02
     * give 258. i + 3 must be inside the array.
     */
    public static int readBigEndianInt(byte[] bArr, int i) {
        return ((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16) | ((bArr[i + 2] & 255) << 8) | (bArr[i + 3] & 255);
    }
}
