/*
 * Splits an elementary video stream at three-byte start-code prefixes, builds the track format
 * once from the header units that come before the first frame, and reports each frame as a sample
 * to the track output. onFormatRead has to run before onBufferReady, since it creates the
 * trackOutput and frameState that onBufferReady dereferences. onStreamStart clears the scan state,
 * header collection, frame tracking and user-data buffer, but it leaves formatSent as it is.
 * onSampleQueued supplies the time stamped on the units that start afterwards. Units with start
 * code 178 are collected in userDataReader and handed to extractorOutput together with that time.
 */
package ads.core;

import android.util.Log;

import ads.strings.StringCipher;
import ads.media.TransactionLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public final class H264Reader implements ChannelCallbacks {
    /**
     * Indexed by the 4-bit ratio code: codes 0 to 6 map here, for example code 2 gives 1.0909091.
     * Code 15 means an explicit ratio, and codes 7 to 14 fall back to 1.0.
     */
    public static final float[] ASPECT_RATIOS = {1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 1.0f};
    public final com.google.android.gms.internal.ads.u30078o00u3007_2 extractorOutput;
    public final ChunkedBuffer userDataReader;
    public final NalUnitBuffer nalUnitBuffer;
    /**
     * Scan state that is passed to NalUnitUtil.findNalUnitEnd on each call and kept between
     * buffers; onStreamStart resets it.
     */
    public final boolean[] prefixFlags;
    /**
     * Reused for each user-data unit, wrapping the unescaped bytes of userDataReader's buffer
     * before they go to extractorOutput.
     */
    public final ByteReader scratch = new ByteReader(1);
    public FrameTracker frameState;
    public String formatId;
    public TrackOutputSink trackOutput;
    /**
     * Once true, header collection stops, and frames may be output as samples, because the check
     * before outputSample requires it.
     */
    public boolean formatSent;
    /**
     * Running total of input bytes; subtracting the bytes after a prefix gives that prefix's
     * absolute stream position.
     */
    public long bytesRead;
    /**
     * Long.MIN_VALUE + 1 is used as the "time unknown" marker; samples are not output while the
     * time equals it.
     */
    public long timeUs;

    public H264Reader(com.google.android.gms.internal.ads.u30078o00u3007_2 extractorOutput) {
        this.extractorOutput = extractorOutput;
        prefixFlags = new boolean[4];
        nalUnitBuffer = new NalUnitBuffer();
        timeUs = -9223372036854775807L;
        // Built for start code 178, the same value later passed to enterState when a 178 unit
        // begins.
        userDataReader = new ChunkedBuffer(178);
    }

    @Override
    public final void onFormatRead(ExtractorOutput byteSink, TransactionLog output) {
        output.nextId();
        formatId = output.getFormatId();
        output.verifyReady();
        trackOutput = byteSink.track(output.trackId, 2);
        frameState = new FrameTracker(trackOutput);
        extractorOutput.〇o0〇o0(byteSink, output);
    }

    @Override
    public final void onStreamStart() {
        NalUnitUtil.resetNalScanState(prefixFlags);
        nalUnitBuffer.reset();
        if (frameState != null) {
            FrameTracker tracker = frameState;
            tracker.sampleActive = false;
            tracker.awaitingFrameType = false;
            tracker.keyframe = false;
            // A start code of -1 matches no unit, so the first prefix after a reset cannot close a
            // sample, and the next prefix still records samplePosition.
            tracker.startCode = -1;
        }
        userDataReader.reset();
        bytesRead = 0L;
        timeUs = -9223372036854775807L;
    }

    @Override
    public final void onStreamEnd() {
    }

    @Override
    public final void onBufferReady(ByteReader input) {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O(frameState);
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O(trackOutput);
        int offset = input.getPosition();
        int limit = input.limit();
        byte[] data = input.data;
        this.bytesRead += (long) input.bytesLeft();
        // The whole buffer is passed to the track before scanning, and the loop below only decides
        // where samples begin and end, using positions measured against bytesRead.
        this.trackOutput.appendData(input, input.bytesLeft(), 0);
        int startCodeOffset;
        while ((startCodeOffset = NalUnitUtil.findNalUnitEnd(data, offset, limit, this.prefixFlags)) != limit) {
            // The prefix occupies the three bytes at startCodeOffset, so the byte after them is
            // the start code.
            int codeIndex = startCodeOffset + 3;
            int startCode = input.data[codeIndex] & 0xFF;
            // This is negative when the prefix began in the previous buffer; its size is the
            // number of prefix bytes already appended, which are trimmed or skipped below.
            int lengthToStart = startCodeOffset - offset;
            if (!this.formatSent) {
                if (lengthToStart > 0) {
                    this.nalUnitBuffer.append(data, offset, startCodeOffset);
                }
                int passed = lengthToStart < 0 ? -lengthToStart : 0;
                // Collects the header units that precede the first frame.
                NalUnitBuffer unitBuffer = this.nalUnitBuffer;
                // State 0 waits for code 176, state 1 needs 181, state 2 needs a code of at most
                // 31, and state 3 needs a code from 32 to 47. A wrong code in states 1 to 3 logs
                // and starts over, and state 4 collects until a 179 or 181 unit ends the headers.
                int state = unitBuffer.state;
                boolean drop;
                if (state == 0) {
                    if (startCode == 176) {
                        unitBuffer.state = 1;
                        unitBuffer.collecting = true;
                    }
                    unitBuffer.append(NalUnitBuffer.START_CODE, 0, 3);
                    drop = false;
                } else if (state == 1) {
                    if (startCode != 181) {
                        Log.w(StringCipher.decode("", ""), StringCipher.decode("", ""));
                        unitBuffer.reset();
                    } else {
                        unitBuffer.state = 2;
                    }
                    unitBuffer.append(NalUnitBuffer.START_CODE, 0, 3);
                    drop = false;
                } else if (state == 2) {
                    if (startCode > 31) {
                        Log.w(StringCipher.decode("", ""), StringCipher.decode("", ""));
                        unitBuffer.reset();
                    } else {
                        unitBuffer.state = 3;
                    }
                    unitBuffer.append(NalUnitBuffer.START_CODE, 0, 3);
                    drop = false;
                } else if (state == 3) {
                    if ((startCode & 0xF0) != 32) {
                        Log.w(StringCipher.decode("", ""), StringCipher.decode("", ""));
                        unitBuffer.reset();
                    } else {
                        // Records where this unit's prefix sits in the buffer, so parsing can
                        // later jump straight to it.
                        unitBuffer.zeroCount = unitBuffer.size;
                        unitBuffer.state = 4;
                    }
                    unitBuffer.append(NalUnitBuffer.START_CODE, 0, 3);
                    drop = false;
                } else if (startCode == 179 || startCode == 181) {
                    // Removes prefix bytes of the terminating unit that came from the previous
                    // buffer, so the collected headers end just before that prefix; for example,
                    // passed = 2 drops two trailing bytes.
                    unitBuffer.size -= passed;
                    unitBuffer.collecting = false;
                    drop = true;
                } else {
                    unitBuffer.append(NalUnitBuffer.START_CODE, 0, 3);
                    drop = false;
                }
                if (drop) {
                    TrackOutputSink sink = this.trackOutput;
                    NalUnitBuffer nalUnitBuffer = this.nalUnitBuffer;
                    int headerStart = nalUnitBuffer.zeroCount;
                    String id = this.formatId;
                    Objects.requireNonNull(id);
                    // The copy trimmed to size is parsed here and also becomes the format's
                    // initialization data.
                    byte[] buffer = Arrays.copyOf(nalUnitBuffer.buffer, nalUnitBuffer.size);
                    BitReader bitReader = new BitReader(buffer, buffer.length, 2);
                    bitReader.skipBytes(headerStart);
                    // Passes the three prefix bytes and the start-code byte of the unit recorded
                    // in zeroCount.
                    bitReader.skipBytes(4);
                    bitReader.skipBit();
                    bitReader.skipBits(8);
                    if (bitReader.readBit()) {
                        bitReader.skipBits(4);
                        bitReader.skipBits(3);
                    }
                    // Pixel aspect ratio; 15 selects an explicit ratio.
                    float f;
                    int ratioCode = bitReader.readBits(4);
                    if (ratioCode == 15) {
                        int numerator = bitReader.readBits(8);
                        int denominator = bitReader.readBits(8);
                        if (denominator != 0) {
                            // For example, 16 and 11 give 1.4545455; a zero denominator falls back
                            // to 1.0.
                            f = (float) numerator / denominator;
                        } else {
                            Log.w(StringCipher.decode("", ""), StringCipher.decode("", ""));
                            f = 1.0f;
                        }
                    } else if (ratioCode < 7) {
                        f = ASPECT_RATIOS[ratioCode];
                    } else {
                        Log.w(StringCipher.decode("", ""), StringCipher.decode("", ""));
                        f = 1.0f;
                    }
                    // An optional block of 3 bits, holding a further flag that gates 79 more bits
                    // (15+1+15+1+15+1+3+11+1+15+1), all skipped.
                    if (bitReader.readBit()) {
                        bitReader.skipBits(2);
                        bitReader.skipBits(1);
                        if (bitReader.readBit()) {
                            bitReader.skipBits(15);
                            bitReader.skipBit();
                            bitReader.skipBits(15);
                            bitReader.skipBit();
                            bitReader.skipBits(15);
                            bitReader.skipBit();
                            bitReader.skipBits(3);
                            bitReader.skipBits(11);
                            bitReader.skipBit();
                            bitReader.skipBits(15);
                            bitReader.skipBit();
                        }
                    }
                    // A nonzero value is only logged, and parsing continues.
                    if (bitReader.readBits(2) != 0) {
                        Log.w(StringCipher.decode("", ""), StringCipher.decode("", ""));
                    }
                    bitReader.skipBit();
                    int resolution = bitReader.readBits(16);
                    bitReader.skipBit();
                    if (bitReader.readBit()) {
                        // A resolution of 0 leaves no bits to skip, so it is logged and nothing is
                        // skipped.
                        if (resolution == 0) {
                            Log.w(StringCipher.decode("", ""), StringCipher.decode("", ""));
                        } else {
                            // The field is as wide as the bit length of resolution - 1.
                            resolution--;
                            int bits = 0;
                            // For example, a resolution of 30 becomes 29, binary 11101, so 5 bits
                            // are skipped; a resolution of 1 becomes 0 and skips none.
                            for (; resolution > 0; resolution >>= 1) {
                                bits++;
                            }
                            bitReader.skipBits(bits);
                        }
                    }
                    bitReader.skipBit();
                    // Width and height are 13-bit fields, so each is at most 8191, and each is
                    // preceded by a marker bit that is skipped.
                    int width = bitReader.readBits(13);
                    bitReader.skipBit();
                    int height = bitReader.readBits(13);
                    bitReader.skipBit();
                    bitReader.skipBit();
                    FormatBuilder builder = new FormatBuilder();
                    builder.id = id;
                    builder.mimeType = StringCipher.decode("", "");
                    builder.width = width;
                    builder.height = height;
                    builder.pixelRatio = f;
                    builder.initData = Collections.singletonList(buffer);
                    SampleFormat sampleFormat = new SampleFormat(builder);
                    sink.setFormat(sampleFormat);
                    // Since onStreamStart does not clear this, the format is built at most once
                    // for each reader instance.
                    this.formatSent = true;
                }
            }
            // frameState receives the bytes up to this prefix, which belong to the unit that is
            // ending.
            this.frameState.append(data, offset, startCodeOffset);
            ChunkedBuffer userData = this.userDataReader;
            int skipped;
            if (lengthToStart > 0) {
                userData.write(data, offset, startCodeOffset);
                skipped = 0;
            } else {
                // The prefix bytes already written from the previous buffer are reported to skip,
                // so userDataReader can exclude them from the finished unit.
                skipped = -lengthToStart;
            }
            if (this.userDataReader.skip(skipped)) {
                // When skip reports a finished unit, emulation-prevention bytes are removed in
                // place, and cnt is the shortened length that scratch wraps.
                int cnt = NalUnitUtil.removeEmulationPrevention(this.userDataReader.buffer, this.userDataReader.position);
                ByteReader scratch = this.scratch;
                int apiLevel = BuildInfo2.SDK_INT;
                scratch.reset(this.userDataReader.buffer, cnt);
                this.extractorOutput.〇Ooo(this.timeUs, this.scratch);
            }
            // User-data collection starts only for code 178 whose preceding prefix byte in this
            // buffer is 1.
            if (startCode == 178 && input.data[startCodeOffset + 2] == 1) {
                this.userDataReader.enterState(178);
            }
            int bytesPast = limit - startCodeOffset;
            long totalRead = this.bytesRead;
            FrameTracker frameTracker = this.frameState;
            // The absolute position of this prefix: for example, bytesRead 1000, limit 200 and a
            // prefix at 150 give bytesPast 50 and position 950.
            long position = totalRead - (long) bytesPast;
            boolean formatSent = this.formatSent;
            // A prefix ends the current sample only when the unit before it was 182, the format is
            // known and the sample is active. Its size is position minus samplePosition, for
            // example 950 - 700 = 250, and bytesPast tells the sink how many bytes after it have
            // already been appended.
            if (frameTracker.startCode == 182 && formatSent && frameTracker.sampleActive) {
                long sampleTime = frameTracker.sampleTimeUs;
                if (sampleTime != -9223372036854775807L) {
                    long samplePosition = frameTracker.samplePosition;
                    int flags = frameTracker.keyframe ? 1 : 0;
                    frameTracker.output.outputSample(sampleTime, flags, (int) (position - samplePosition), bytesPast, null);
                }
            }
            // After a 179 unit the start position is kept, so a 179 unit and the 182 frame that
            // follows it form one sample beginning at the 179 prefix.
            if (frameTracker.startCode != 179) {
                frameTracker.samplePosition = position;
            }
            frameTracker = this.frameState;
            long l = this.timeUs;
            frameTracker.startCode = startCode;
            frameTracker.keyframe = false;
            // Only units with code 182 or 179 count toward a sample; the keyframe flag is cleared
            // for each new unit.
            frameTracker.sampleActive = startCode == 182 || startCode == 179;
            frameTracker.awaitingFrameType = startCode == 182;
            frameTracker.frameBytes = 0;
            frameTracker.sampleTimeUs = l;
            // The next search starts at the start-code byte, so the same prefix is not found
            // again.
            offset = codeIndex;
        }
        // The bytes after the last prefix belong to a unit that may continue in the next buffer,
        // so they are appended to each collector that is still active.
        if (!this.formatSent) {
            this.nalUnitBuffer.append(data, offset, limit);
        }
        this.frameState.append(data, offset, limit);
        this.userDataReader.write(data, offset, limit);
    }

    @Override
    public final void onSampleQueued(long presentationTimeUs, int value) {
        // An unknown time is ignored, so the last known time stays in effect.
        if (presentationTimeUs != -9223372036854775807L) {
            this.timeUs = presentationTimeUs;
        }
    }
}
