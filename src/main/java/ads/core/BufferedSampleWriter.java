/*
 * Turns a stream of fixed-size audio frames into timed output samples. The constructor checks the
 * frame size against channels and bit depth and builds the output format. onSampleSize installs a
 * constant-bitrate seek map and publishes that format. onSampleReady fills a buffer from the input
 * and emits each run of whole frames, timestamped from the running frame count. onTimestamp resets
 * the base time, buffer fill and frame count, so those three fields are shared state that must be
 * reset whenever the time origin changes.
 */
package ads.core;

// Reads whole frames from the input and writes them to the track output in buffered chunks.
public final class BufferedSampleWriter implements SampleSink {
    public final SampleInfo3 trackFormat;
    public final ExtractorOutput sink;
    public final SampleFormat sampleQueue;
    public final TrackOutputSink output;

    public final int bufferSize;
    public int bytesInBuffer;
    public long frameCount;
    public long baseTimeUs;

    public BufferedSampleWriter(ExtractorOutput sink, TrackOutputSink output, SampleInfo3 trackFormat, String mimeType, int bufferSize) throws ParserException2 {
        this.sink = sink;
        this.output = output;
        this.trackFormat = trackFormat;
        // Bytes per frame are channels times bytes per sample, e.g. 2 channels of 16 bits gives
        // 2*16/8 = 4, and any other blockSize is rejected.
        int expectedRegion = trackFormat.numChannels * trackFormat.bitsPerSample / 8;
        if (trackFormat.blockSize != expectedRegion) {
            String stringBuilder = new StringBuilder(50)
                    .append(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""))
                    .append(expectedRegion)
                    .append(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""))
                    .append(trackFormat.blockSize).toString();
            throw ParserException2.fromCause(stringBuilder, null);
        }
        // One second of data in bytes, e.g. 44100 Hz * 4 = 176400, and the bitrate is eight times
        // that.
        int maxInputSize = trackFormat.sampleRate * expectedRegion;
        int bitrate = maxInputSize * 8;
        // The buffer holds about a tenth of a second (17640 bytes in the example) but never less
        // than one frame, so one whole frame always fits.
        this.bufferSize = Math.max(expectedRegion, maxInputSize / 10);
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.mimeType = mimeType;
        formatBuilder.maxInputSize = bitrate;
        formatBuilder.bitrate = bitrate;
        formatBuilder.bufferSize = this.bufferSize;
        formatBuilder.channelCount = trackFormat.numChannels;
        formatBuilder.sampleRate = trackFormat.sampleRate;
        formatBuilder.encoding = bufferSize;
        this.sampleQueue = new SampleFormat(formatBuilder);
    }

    @Override
    public void onSampleSize(int bytesInSample, long timestamp) {
        // Builds a seek map from the track format and the given sample size and start time, then
        // hands the output the format built in the constructor.
        this.sink.setSeekMap(new ConstantBitrateSeekMap(this.trackFormat, 1, bytesInSample, timestamp));
        this.output.setFormat(this.sampleQueue);
    }

    @Override
    public boolean onSampleReady(StreamReader2 input, long bytesLeft) {
        // Reads until the buffer is full or this call's input is used up. A read of -1 marks end
        // of input and ends the loop by zeroing bytesLeft, which also makes the method return
        // true.
        while (bytesLeft > 0 && bytesInBuffer < bufferSize) {  // fill buffer
            int len = (int) Math.min(bufferSize - bytesInBuffer, bytesLeft);
            int read = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇Ooo(output, input, len, true);
            if (read == -1) {
                bytesLeft = 0;
            } else {
                bytesInBuffer += read;
                bytesLeft -= read;
            }
        }
        int bytesPerFrame = trackFormat.blockSize;
        // Integer division keeps only whole frames, e.g. 17642 buffered bytes with 4-byte frames
        // gives 4410 frames, so 17640 bytes are written and 2 are kept.
        int framesInBuffer = bytesInBuffer / bytesPerFrame;
        if (framesInBuffer > 0) { // Only whole frames are written; the remainder stays buffered.
            // The timestamp is the base time plus the frames written so far in microseconds, e.g.
            // 44100 frames at 44100 Hz adds 1000000 us.
            long timeUs = baseTimeUs + BuildInfo2.scaleTimestamp(frameCount, 1000000L, trackFormat.sampleRate);
            int bytesToOutput = framesInBuffer * bytesPerFrame;
            int bytesRemaining = bytesInBuffer - bytesToOutput;
            output.outputSample(timeUs, 1, bytesToOutput, bytesRemaining, null);
            frameCount += (long)framesInBuffer;
            bytesInBuffer = bytesRemaining;
        }
        // True once this call's bytes are exhausted. False means bytes are still left, and the
        // caller passes the remaining count again.
        return bytesLeft <= 0;
    }

    @Override
    public void onTimestamp(long timestamp) {
        // Starts a new time origin and drops any partly buffered frame, so the next sample is
        // stamped exactly at timestamp.
        baseTimeUs = timestamp;
        bytesInBuffer = 0;
        frameCount = 0;
    }
}
