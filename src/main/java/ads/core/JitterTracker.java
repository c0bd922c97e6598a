/*
 * Tracks intervals between successive timestamps and counts how many of 15 rotating slots hold an
 * interval more than 1000000 away from the first interval. Call addTimestamp for each sample in
 * order, reset to start over, and isStable to ask for more than 15 samples with no flagged slot.
 */
package ads.core;

import java.util.Arrays;

public final class JitterTracker {
    public long deltaCount;
    public long firstTimestamp;
    public long lastDelta;
    public long lastTimestamp;
    public int outlierCount;
    public final boolean[] outlierFlags = new boolean[15];
    public long sampleCount;
    public long totalDelta;

    public final void addTimestamp(long j) {
        boolean[] zArr;
        long j2 = this.sampleCount;
        if (j2 == 0) {
            this.firstTimestamp = j;
        } else if (j2 == 1) {
            this.lastDelta = j - this.firstTimestamp;
            this.deltaCount = 1L;
            this.totalDelta = this.lastDelta;
        } else {
            long j3 = j - this.lastTimestamp;
            // Slots repeat every 15 samples and the newest interval in a slot sets or clears its
            // flag, so outlierCount counts flagged slots. E.g. timestamps 0, 16000000, 32000000,
            // 50000000: the last interval is 18000000, 2000000 off, so slot 3 is flagged.
            int i = (int) (j2 % 15);
            if (Math.abs(j3 - this.lastDelta) > 1000000) {
                zArr = this.outlierFlags;
                if (!zArr[i]) {
                    zArr[i] = true;
                    this.outlierCount++;
                }
            } else {
                this.deltaCount++;
                this.totalDelta += j3;
                zArr = this.outlierFlags;
                if (zArr[i]) {
                    zArr[i] = false;
                    this.outlierCount--;
                }
            }
        }
        this.sampleCount++;
        this.lastTimestamp = j;
    }

    public final void reset() {
        this.sampleCount = 0L;
        this.deltaCount = 0L;
        this.totalDelta = 0L;
        this.outlierCount = 0;
        Arrays.fill(this.outlierFlags, false);
    }

    public final boolean isStable() {
        return this.sampleCount > 15 && this.outlierCount == 0;
    }
}
