/*
 * Turns raw AC-4 bytes into timed samples: onBufferReady runs a three-state machine that finds a
 * sync word, collects a 16-byte header, then copies the rest of the frame to the track output.
 * onFormatRead must run first to create that output, and samples are written only once
 * onSampleQueued has given a start time; onStreamStart drops any partial frame along with that
 * time.
 */
package ads.core;

import app.strings.XorCodec;
import ads.media.TransactionLog;

/**
 * Extracts audio frames that begin with the sync word 0xAC40 or 0xAC41 from a byte stream.
 */
public final class Ac4Reader implements ChannelCallbacks {

    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;
    private static final int HEADER_SIZE = 16;
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Attached to every format built; may be null, as both extractors pass null.
     */
    public final String language;
    public final BitReader bitReader;
    /**
     * Built on bitReader's byte array, so the bytes copied into scratch are the ones the header
     * parser reads.
     */
    public final ByteReader scratch;

    public int state;
    /**
     * Bytes of the current header or frame already taken, counting the two sync bytes.
     */
    public int bytesRead;
    /**
     * True when the last byte seen was 0xAC; kept across calls so that a sync word split between
     * buffers is still found.
     */
    public boolean foundSync;
    public TrackOutputSink output;
    /**
     * Time of the next sample, or TIME_UNSET, in which case finished frames are not output as
     * samples.
     */
    public long timeUs;
    public String trackId;
    public int frameSize;
    public long frameDurationUs;
    public SampleFormat format;

    public Ac4Reader(String language) {
        bitReader = new BitReader(new byte[HEADER_SIZE], HEADER_SIZE, 2);
        scratch = new ByteReader((byte[]) bitReader.data, 1, null);
        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        foundSync = false;
        timeUs = TIME_UNSET;
        this.language = language;
    }

    @Override
    public void onFormatRead(ExtractorOutput adapter, TransactionLog transaction) {
        // The id is generated before getFormatId reads it; the track is then made with the
        // transaction's track id.
        transaction.generateNewId();
        trackId = transaction.getFormatId();
        transaction.checkInitialized();
        output = adapter.track(transaction.trackId, 1);
    }

    @Override
    public void onStreamStart() {
        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        foundSync = false;
        timeUs = TIME_UNSET;
    }

    @Override
    public void onBufferReady(ByteReader data) {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O(output);
        // Each state method consumes some bytes and may switch state, so one buffer can hold
        // several frames or only part of one.
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SYNC:
                    findSync(data);
                    break;
                case STATE_READING_HEADER:
                    readHeader(data);
                    break;
                case STATE_READING_SAMPLE:
                default:
                    readSample(data);
                    break;
            }
        }
    }

    @Override
    public void onSampleQueued(long presentationTimeUs, int flags) {
        if (presentationTimeUs != TIME_UNSET) {
            timeUs = presentationTimeUs;
        }
    }

    @Override
    public void onStreamEnd() {
        // Do nothing.
    }

    /**
     * Attempts to locate the next sync word, advancing the position to the byte that immediately
     * follows it. If a sync word was not located, the position is advanced to the limit.
     */
    private void findSync(ByteReader pesBuffer) {
        while (pesBuffer.bytesLeft() > 0) {
            if (!foundSync) {
                foundSync = pesBuffer.readUnsignedByte() == 0xAC;
            } else {
                int secondByte = pesBuffer.readUnsignedByte();
                // 0xAC followed by 0xAC keeps foundSync true, so AC AC 40 still matches at the
                // second 0xAC.
                foundSync = secondByte == 0xAC;
                if (secondByte == 0x40 || secondByte == 0x41) {
                    boolean hasCrc = secondByte == 0x41;
                    state = STATE_READING_HEADER;
                    // The sync bytes are put back into the header buffer so that both the parser
                    // and the output see the full header.
                    byte[] syncBytes = scratch.data;
                    syncBytes[0] = (byte) 0xAC;
                    syncBytes[1] = (byte) (hasCrc ? 0x41 : 0x40);
                    bytesRead = 2;
                    return;
                }
            }
        }
    }

    private void readHeader(ByteReader pesBuffer) {
        byte[] headerBytes = scratch.data;
        // A header can span buffers; parsing waits until all 16 bytes have arrived.
        int bytesToRead = Math.min(pesBuffer.bytesLeft(), HEADER_SIZE - bytesRead);
        pesBuffer.readBytes(headerBytes, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        if (bytesRead != HEADER_SIZE) {
            return;
        }

        bitReader.setPosition(0);
        BitReader reader = bitReader;
        int syncWord = reader.readBits(16);
        int frameBodySize = reader.readBits(16);
        int headerSize;
        // 0xFFFF escapes to a 24-bit size in a 7-byte header: size 0x000100 with sync 0xAC41 gives
        // 256 + 7 + 2 = 265 bytes.
        if (frameBodySize == 0xFFFF) {
            frameBodySize = reader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalFrameSize = frameBodySize + headerSize;
        if (syncWord == 0xAC41) {
            // Two extra bytes for the CRC.
            totalFrameSize += 2;
        }
        // A first field of 3 is extended by two-bit groups for as long as the following flag bit
        // is set.
        if (reader.readBits(2) == 3) {
            do {
                reader.readBits(2);
            } while (reader.readBit());
        }
        int sequenceCounter = reader.readBits(10);
        if (reader.readBit() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }
        // One bit picks 48 or 44.1 kHz; at 44.1 kHz only frame-rate index 13 gets a sample count.
        int sampleRate = reader.readBit() ? 48000 : 44100;
        int frameRateIndex = reader.readBits(4);

        // Samples per frame; some 48 kHz rates add one sample depending on the sequence counter.
        int sampleCount;
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = FrameTables.sampleCounts[13];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = FrameTables.sampleCounts[frameRateIndex];
            // At 48 kHz some indexes add one sample at some sequence positions: counter 7 gives 7
            // % 5 = 2, so index 8 or 11 gets one more.
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Any other combination gives zero samples, so frameDurationUs is 0 and timestamps
            // stop advancing.
            sampleCount = 0;
        }

        SampleFormat currentFormat = format;
        // A new format is sent only when the rate, channel count or type changed, so repeated
        // frames don't resend it.
        if (currentFormat == null || currentFormat.channelCount != 2
                || sampleRate != currentFormat.sampleRate
                || !XorCodec.decode("", "").equals(currentFormat.sampleMimeType)) {
            FormatBuilder builder = new FormatBuilder();
            builder.id = trackId;
            builder.sampleMimeType = XorCodec.decode("", "");
            builder.channelCount = 2;
            builder.sampleRate = sampleRate;
            builder.language = language;
            format = new SampleFormat(builder);
            output.setFormat(format);
        }

        frameSize = totalFrameSize;
        // For example, 1920 samples at 48000 Hz last 1920 * 1000000 / 48000 = 40000 microseconds.
        frameDurationUs = sampleCount * 1000000L / format.sampleRate;

        scratch.setPosition(0);
        // The header is written before the body; bytesRead stays at 16, so readSample reads only
        // the frame's remaining bytes.
        output.appendData(scratch, HEADER_SIZE, 0);
        state = STATE_READING_SAMPLE;
    }

    private void readSample(ByteReader pesBuffer) {
        int bytesToRead = Math.min(pesBuffer.bytesLeft(), frameSize - bytesRead);
        output.appendData(pesBuffer, bytesToRead, 0);
        bytesRead += bytesToRead;
        if (bytesRead == frameSize) {
            if (timeUs != TIME_UNSET) {
                // The whole frame, header included, becomes one sample at timeUs, and the next
                // frame's time is this one plus its duration.
                output.outputSample(timeUs, 1, frameSize, 0, null);
                timeUs += frameDurationUs;
            }
            state = STATE_FINDING_SYNC;
        }
    }

}
