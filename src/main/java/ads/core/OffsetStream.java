/*
 * Wraps a SampleStream and shifts its timeline by offsetUs. Positions passed in are reduced by the
 * offset, and timestamps of read buffers are raised by it; other calls pass straight through.
 */
package ads.core;

public final class OffsetStream implements SampleStream {
    public final long offsetUs;
    public final SampleStream upstream;

    public OffsetStream(SampleStream upstream, long offsetUs) {
        this.upstream = upstream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isReady() {
        return this.upstream.isReady();
    }

    @Override
    public final void maybeThrowError() throws ConfigException3 {
        this.upstream.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        // Example: with an offset of 1000, a skip to 5000 asks upstream to skip to 4000.
        return this.upstream.skipData(positionUs - this.offsetUs);
    }

    @Override
    public final int readData(com.google.android.gms.internal.ads.u30078o00u3007_2 formatHolder,
            com.google.android.gms.internal.ads.u3007u3007OO_2 buffer, int i) {
        int result = this.upstream.readData(formatHolder, buffer, i);
        // Only a -4 result gets its buffer timestamp shifted; every other result returns
        // unchanged.
        if (result != -4) {
            return result;
        }
        // The shifted time is clamped at zero, so a negative offset never yields a negative
        // timestamp.
        buffer.〇oO = Math.max(0L, buffer.〇oO + this.offsetUs);
        return -4;
    }
}
