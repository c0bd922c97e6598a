/*
 * Wraps an upstream SampleStream and cuts it at the ClippingPeriod end. Nothing is read while the
 * period is empty, formats are adjusted for clipping, and once a read reaches the end a synthetic
 * -4 result is returned and latched in sentEos.
 */
package ads.core;

import java.util.Objects;

public final class SampleStreamWrapper2 implements SampleStream {
    public boolean sentEos;
    public final ClippingPeriod timeline;
    public final SampleStream upstream;

    @Override
    public final boolean isReady() {
        return !this.timeline.isEmpty() && this.upstream.isReady();
    }

    @Override
    public final void maybeThrowError() throws ConfigException3 {
        this.upstream.maybeThrowError();
    }

    @Override
    public final int readData(com.google.android.gms.internal.ads.u30078o00u3007_2 formatHolder, com.google.android.gms.internal.ads.u3007u3007OO_2 decoderInputBuffer, int i) {
        if (this.timeline.isEmpty()) {
            return -3;
        }
        if (this.sentEos) {
            decoderInputBuffer.O8〇oO8〇88 = 4;
            return -4;
        }
        int readData = this.upstream.readData(formatHolder, decoderInputBuffer, i);
        // For a -5 result, a format with zero delay and zero padding passes through unchanged.
        // Otherwise it is rebuilt, keeping delay and keeping padding only when endUs is
        // Long.MIN_VALUE. Example: delay 0, padding 576 and endUs 5000000 give padding 0.
        if (readData == -5) {
            SampleFormat sampleFormat = (SampleFormat) formatHolder.〇O8O00oo〇;
            Objects.requireNonNull(sampleFormat);
            int i2 = sampleFormat.delay;
            int i3 = 0;
            if (i2 == 0) {
                if (sampleFormat.padding == 0) {
                    return -5;
                }
                i2 = 0;
            }
            int i4 = this.timeline.endUs == Long.MIN_VALUE ? sampleFormat.padding : i3;
            FormatBuilder formatBuilder = new FormatBuilder(sampleFormat);
            formatBuilder.delay = i2;
            formatBuilder.padding = i4;
            formatHolder.〇O8O00oo〇 = new SampleFormat(formatBuilder);
            return -5;
        }
        long j = this.timeline.endUs;
        if (j == Long.MIN_VALUE) {
            return readData;
        }
        // Ends the stream when a -4 read has 〇oO at or past endUs, such as 10000000 against an
        // endUs of 10000000. It also ends when a -3 read comes with no first sample and 〇o0〇o0
        // unset. The buffer is then cleared and given flag 4, and later reads repeat -4.
        if ((readData != -4 || decoderInputBuffer.〇oO < j) && (readData != -3 || this.timeline.getFirstSampleUs() != Long.MIN_VALUE || decoderInputBuffer.〇o0〇o0)) {
            return readData;
        }
        decoderInputBuffer.O8〇oO8〇88();
        decoderInputBuffer.O8〇oO8〇88 = 4;
        this.sentEos = true;
        return -4;
    }

    @Override
    public final int skipData(long j) {
        if (this.timeline.isEmpty()) {
            return -3;
        }
        return this.upstream.skipData(j);
    }

    public SampleStreamWrapper2(ClippingPeriod timeline, SampleStream sampleStream) {
        this.timeline = timeline;
        this.upstream = sampleStream;
    }
}
