/*
 * Decodes blocks of 4-bit ADPCM audio into interleaved 16-bit little-endian PCM and writes it to a
 * track output in samples of about a tenth of a second. The constructor checks the block layout
 * and prepares buffers and the output format. onSampleSize publishes a constant-bitrate seek map
 * and the format. onTimestamp resets all counters before fresh input. onSampleReady reads whole
 * blocks, decodes them, appends the PCM and emits sample metadata once enough frames are pending.
 * It also flushes whatever is left when input ends.
 */
package ads.core;

public final class AdpcmSampleWriter implements SampleSink {

    /**
     * Step-index change for each 4-bit code. Entries 8 to 15 repeat 0 to 7, so the sign bit never
     * affects it: codes with magnitude 0 to 3 lower the index by one, and magnitudes 4 to 7 raise
     * it by 2, 4, 6 or 8.
     */
    public static final int[] INDEX_TABLE = {-1, -1, -1, -1, 2, 4, 6, 8, -1, -1, -1, -1, 2, 4, 6, 8};

    /**
     * Holds 89 step sizes, at indexes 0 to 88, so every step index is clamped to 88.
     */
    public static final int[] STEP_TABLE = {
        7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45, 50, 55, 60, 66, 73, 80, 88, 97,
        107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307, 337, 371, 408, 449, 494, 544, 598, 658, 724, 796,
        876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066, 2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428,
        4871, 5358, 5894, 6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899, 15289, 16818, 18500, 20350,
        22385, 24623, 27086, 29794, 32767};

    public final TrackOutputSink trackOutput;

    public final SampleFormat format;

    public final SampleInfo3 header;

    public final byte[] inputData;

    public final ByteReader decodedData;

    public final ExtractorOutput extractorOutput;

    /**
     * Frames per emitted sample: a tenth of the sample rate, but never less than 1 (44100 Hz gives
     * 4410; a rate below 10 gives 1).
     */
    public final int targetSampleCount;

    public final int framesPerBlock;

    /**
     * Count of bytes at the front of inputData that are read but not yet decoded.
     */
    public int pendingInputBytes = 0;

    /**
     * Frames already covered by emitted samples since the last onTimestamp; used with startTimeUs
     * to time the next sample.
     */
    public long outputFrameCount = 0;

    public long startTimeUs = 0;

    /**
     * Decoded bytes already appended to trackOutput but not yet claimed by a sample's metadata.
     */
    public int pendingOutputBytes = 0;

    public AdpcmSampleWriter(ExtractorOutput extractorOutput, TrackOutputSink trackOutputSink, SampleInfo3 sampleInfo3) throws ParserException2 {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutputSink;
        this.header = sampleInfo3;
        this.targetSampleCount = Math.max(1, sampleInfo3.sampleRate / 10);
        ByteReader reader = new ByteReader((byte[]) sampleInfo3.extraData, 1, null);
        // The first unsigned short of extraData is skipped; the second one is the frames-per-block
        // count.
        reader.readLittleEndianUnsignedShort();
        int framesPerBlock = reader.readLittleEndianUnsignedShort();
        this.framesPerBlock = framesPerBlock;
        int channels = sampleInfo3.numChannels;
        // Each channel starts a block with a 4-byte header holding the first sample, and every
        // other bit is a code for one more frame. For example, blockSize 1024, 2 channels, 4 bits:
        // (1024 - 8) * 8 / 8 + 1 = 1017.
        int expectedFramesPerBlock = (((sampleInfo3.blockSize - (channels * 4)) * 8) / (sampleInfo3.bitsPerSample * channels)) + 1;
        // A mismatch means the declared layout can't be decoded, so a ParserException2 carrying
        // both counts is thrown.
        if (framesPerBlock != expectedFramesPerBlock) {
            StringBuilder stringBuilder = new StringBuilder(56);
            stringBuilder.append(StringTable.StringDecoder.decode("", ""));
            stringBuilder.append(expectedFramesPerBlock);
            stringBuilder.append(StringTable.StringDecoder.decode("", ""));
            stringBuilder.append(framesPerBlock);
            throw ParserException2.fromCause(stringBuilder.toString(), null);
        }
        // Blocks needed to fill one sample; for 4410 frames at 1017 per block that is ceil(4.34) =
        // 5, so inputData holds 5 * 1024 bytes.
        int maxBlocksToDecode = BuildInfo2.ceilDivide(this.targetSampleCount, framesPerBlock);
        this.inputData = new byte[sampleInfo3.blockSize * maxBlocksToDecode];
        // Two bytes per decoded frame per channel, for the largest number of blocks decoded in one
        // pass.
        this.decodedData = new ByteReader((framesPerBlock + framesPerBlock) * channels * maxBlocksToDecode, 1);
        // Bits per second from the block rate: 44100 * 1024 * 8 / 1017 gives 355228.
        int bitrate = (sampleInfo3.sampleRate * sampleInfo3.blockSize * 8) / framesPerBlock;
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = StringTable.StringDecoder.decode("", "");
        builder.averageBitrate = bitrate;
        builder.peakBitrate = bitrate;
        builder.maxInputSize = (this.targetSampleCount + this.targetSampleCount) * channels;
        builder.channelCount = sampleInfo3.numChannels;
        builder.sampleRate = sampleInfo3.sampleRate;
        builder.pcmEncoding = 2;
        this.format = new SampleFormat(builder);
    }

    /**
     * Each frame takes two bytes per channel, so in stereo 8820 bytes give 2205 frames.
     */
    public final int bytesToFrames(int bytes) {
        int channels = this.header.numChannels;
        return bytes / (channels + channels);
    }

    public final void writeSampleMetadata(int frameCount) {
        long startTimeUs = this.startTimeUs;
        // Offset from the frames already emitted: 4410 frames at 44100 Hz give 100000
        // microseconds.
        long offsetUs = BuildInfo2.scaleLargeTimestamp(this.outputFrameCount, 1000000L, this.header.sampleRate);
        int size = (frameCount + frameCount) * this.header.numChannels;
        int pendingBytes = this.pendingOutputBytes;
        // The sample covers the oldest pending bytes, so its offset is the count of bytes appended
        // after it (pendingBytes - size).
        this.trackOutput.outputSample(startTimeUs + offsetUs, 1, size, pendingBytes - size, null);
        this.outputFrameCount += (long) frameCount;
        this.pendingOutputBytes -= size;
    }

    @Override
    public final boolean onSampleReady(StreamReader2 input, long bytesLeft) {
        // Whole blocks still needed to reach one sample. With nothing pending and the numbers
        // above, that is 5 * 1024 = 5120 bytes.
        int targetBytes = BuildInfo2.ceilDivide(this.targetSampleCount - bytesToFrames(this.pendingOutputBytes), this.framesPerBlock) * this.header.blockSize;
        boolean endOfInput;
        // A caller reporting zero bytes left is treated as end of input, so no read is attempted.
        if (bytesLeft == 0) {
            endOfInput = true;
        } else {
            endOfInput = false;
        }
        while (!endOfInput && this.pendingInputBytes < targetBytes) {
            // The request never exceeds what is left to reach targetBytes, so the cast to int
            // can't overflow.
            int min = (int) Math.min(targetBytes - this.pendingInputBytes, bytesLeft);
            int read = input.read(this.inputData, this.pendingInputBytes, min);
            if (read == -1) {
                endOfInput = true;
            } else {
                this.pendingInputBytes += read;
            }
        }
        // Only complete blocks are decoded; a partial block stays counted in pendingInputBytes.
        int blocks = this.pendingInputBytes / this.header.blockSize;
        if (blocks > 0) {
            byte[] inputBlocks = this.inputData;
            ByteReader decoded = this.decodedData;
            // Decodes each block's 4-bit ADPCM nibbles into interleaved 16-bit little-endian PCM.
            for (int block = 0; block < blocks; block++) {
                for (int channel = 0; channel < this.header.numChannels; channel++) {
                    byte[] decodedBytes = decoded.data;
                    int channels = this.header.numChannels;
                    int blockSize = this.header.blockSize;
                    // Channel headers sit side by side at the block start, and the coded data
                    // begins after all of them.
                    int headerOffset = channel * 4 + block * blockSize;
                    int dataOffset = channels * 4 + headerOffset;
                    int dataBytesPerChannel = blockSize / channels - 4;
                    // The header's first two bytes are the channel's signed starting sample. It is
                    // written out unchanged as the block's first frame.
                    int predictedSample = (short) ((inputBlocks[headerOffset] & 255) | ((inputBlocks[headerOffset + 1] & 255) << 8));
                    // The step index comes from the third header byte, clamped so STEP_TABLE can't
                    // be overrun.
                    int stepIndex = Math.min(inputBlocks[headerOffset + 2] & 255, 88);
                    int step = STEP_TABLE[stepIndex];
                    // Output is interleaved: the frame f of this channel is at (framesPerBlock *
                    // block + f) * channels + channel samples, two bytes each.
                    int outputIndex = this.framesPerBlock * block * channels + channel;
                    int outputOffset = outputIndex + outputIndex;
                    decodedBytes[outputOffset] = (byte) (predictedSample & 255);
                    decodedBytes[outputOffset + 1] = (byte) (predictedSample >> 8);
                    // Each data byte holds two codes: 2 * (1024 / 2 - 4) = 1016 codes plus the
                    // header sample give the 1017 frames per block.
                    for (int nibbleIndex = 0; nibbleIndex < dataBytesPerChannel + dataBytesPerChannel; nibbleIndex++) {
                        // Each channel's codes lie in 4-byte chunks (8 codes) that alternate
                        // between channels. So the code n is in chunk n / 8, at byte (n / 2) % 4.
                        int chunkOffset = nibbleIndex / 8 * channels * 4 + dataOffset;
                        int encoded = inputBlocks[nibbleIndex / 2 % 4 + chunkOffset] & 255;
                        // The low nibble is decoded before the high nibble of the same byte.
                        int nibble = nibbleIndex % 2 == 0 ? encoded & 15 : encoded >> 4;
                        int magnitude = nibble & 7;
                        // The difference is (2 * magnitude + 1) * step / 8; with step 7 and
                        // magnitude 3 that is 49 >> 3 = 6, and bit 8 of the code makes it
                        // negative.
                        int difference = ((magnitude + magnitude) + 1) * step >> 3;
                        if ((nibble & 8) != 0) {
                            difference = -difference;
                        }
                        // Clamping keeps the prediction inside the signed 16-bit range before it
                        // is stored.
                        predictedSample = BuildInfo2.constrainValue(predictedSample + difference, -32768, 32767);
                        // Moves to the same channel in the next frame.
                        outputOffset += channels + channels;
                        decodedBytes[outputOffset] = (byte) (predictedSample & 255);
                        decodedBytes[outputOffset + 1] = (byte) (predictedSample >> 8);
                        // The step adapts after each code, clamped to the table's 0..88 range.
                        stepIndex = BuildInfo2.constrainValue(stepIndex + INDEX_TABLE[nibble], 0, 88);
                        step = STEP_TABLE[stepIndex];
                    }
                }
            }
            int decodedFrames = this.framesPerBlock * blocks;
            int decodedSize = (decodedFrames + decodedFrames) * this.header.numChannels;
            // Exposes exactly the bytes just decoded, from the start of the reused buffer, for
            // appendData to consume.
            decoded.setPosition(0);
            decoded.setLimit(decodedSize);
            this.pendingInputBytes -= blocks * this.header.blockSize;
            int decodedBytesLeft = this.decodedData.bytesLeft();
            this.trackOutput.appendData(this.decodedData, decodedBytesLeft, 0);
            this.pendingOutputBytes += decodedBytesLeft;
            // At most one sample of targetSampleCount frames is emitted per call; any extra frames
            // wait for the next call or the final flush.
            if (bytesToFrames(this.pendingOutputBytes) >= this.targetSampleCount) {
                writeSampleMetadata(this.targetSampleCount);
            }
        }
        if (endOfInput) {
            int pendingFrames = bytesToFrames(this.pendingOutputBytes);
            // At end of input, any remaining pending frames become one shorter, final sample.
            if (pendingFrames > 0) {
                writeSampleMetadata(pendingFrames);
            }
        }
        return endOfInput;
    }

    @Override
    public final void onTimestamp(long timeUs) {
        // Discards buffered input and output counts so that the next samples are timed from
        // timeUs.
        this.pendingInputBytes = 0;
        this.startTimeUs = timeUs;
        this.pendingOutputBytes = 0;
        this.outputFrameCount = 0;
    }

    @Override
    public final void onSampleSize(int dataStartPosition, long dataEndPosition) {
        this.extractorOutput.setSeekMap(new ConstantBitrateSeekMap(this.header, this.framesPerBlock, dataStartPosition, dataEndPosition));
        this.trackOutput.setFormat(this.format);
    }
}
