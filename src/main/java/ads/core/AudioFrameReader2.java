/*
 * Splits an incoming byte stream into frames that each begin with one of four 32-bit sync words. A
 * three-state machine keeps its place across calls to onBufferReady: state 0 scans for a sync
 * word, state 1 fills an 18-byte header in scratch, and state 2 copies the rest of the frame to
 * the track output. The first complete header is parsed into a SampleFormat that is set on the
 * output, and every header yields a frame size and duration. onFormatRead must run before any
 * buffer so that output is set, and onSampleQueued supplies the timestamp that finished frames are
 * stamped with.
 */
package ads.core;

import java.util.Arrays;

import ads.media.TransactionLog;
import app.strings.Strings;

public final class AudioFrameReader2 implements ChannelCallbacks {
    /**
     * Holds the current frame's 18-byte header; its first four bytes are the sync word from state
     * 0, and the whole array is written to the output ahead of the payload.
     */
    public final ByteReader scratch;
    public final String trackId;
    public TrackOutputSink output;


    /**
     * 0 scans for sync, 1 collects the header, and 2 copies the frame body.
     */
    public int state;
    public int frameSize;
    /**
     * Counts bytes of the current frame with the header included, because frameSize covers the
     * whole frame.
     */
    public int bytesRead;
    /**
     * Sliding window over the last four bytes seen while scanning.
     */
    public int syncBuffer;
    /**
     * Next frame's timestamp; the value set here and in onStreamStart means unset, and while it
     * holds, finished frames are copied but no sample is emitted.
     */
    public long timeUs;
    public SampleFormat format;
    public String formatId;
    public long frameDurationUs;

    public AudioFrameReader2(String trackId) {
        this.scratch = new ByteReader(new byte[18], 1, null);
        this.state = 0;
        this.timeUs = -9223372036854775807L;
        this.trackId = trackId;
    }

    @Override
    public final void onFormatRead(ExtractorOutput extractorOutput, TransactionLog idSource) {
        // generateNewId runs before getFormatId and the track request, which both read from the
        // same idSource.
        idSource.generateNewId();
        this.formatId = idSource.getFormatId();
        idSource.checkInitialized();
        // Requests track type 1 for idSource.trackId; this sink receives every header, payload and
        // sample written by onBufferReady.
        TrackOutputSink externalTrackOutput = extractorOutput.track(idSource.trackId, 1);
        this.output = externalTrackOutput;
    }

    @Override
    public final void onBufferReady(ByteReader byteReader) {
        TrackOutputSink trackOutput = this.output;
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O(trackOutput);
        // Each pass hands the remaining bytes to the current state, so one buffer can hold several
        // frames or only part of one.
        while (byteReader.bytesLeft() > 0) {
            int state = this.state;
            switch (state) {
                case 0:
                    // Scan for one of the sync words.
                    while (byteReader.bytesLeft() > 0) {
                        // Shifting before ORing keeps exactly the last four bytes, e.g. bytes 0x01
                        // to 0x05 leave 0x02030405.
                        this.syncBuffer <<= 8;
                        int value = byteReader.readUnsignedByte();
                        int nextSync = this.syncBuffer | value;
                        this.syncBuffer = nextSync;
                        // Because all 32 bits are compared on every byte, a sync word is found at
                        // any byte offset.
                        if (nextSync == 2147385345 || nextSync == -25230976 || nextSync == 536864768 || nextSync == -14745368) {
                            byte[] headerBytes = this.scratch.data;
                            int headerValue = this.syncBuffer;
                            headerBytes[0] = (byte) ((headerValue >> 24) & 255);
                            byte byte0 = (byte) ((headerValue >> 16) & 255);
                            headerBytes[1] = byte0;
                            byte byte1 = (byte) ((headerValue >> 8) & 255);
                            headerBytes[2] = byte1;
                            byte byte2 = (byte) (headerValue & 255);
                            headerBytes[3] = byte2;
                            // The sync word counts as the first four header bytes, so state 1
                            // reads 14 more; clearing syncBuffer stops old bytes from matching in
                            // the next scan.
                            this.bytesRead = 4;
                            this.syncBuffer = 0;
                            this.state = 1;
                            break;
                        }
                    }
                    break;
                case 1:
                    byte[] headerBytes = this.scratch.data;
                    int currentRead = this.bytesRead;
                    // Reads no further than the header's 18th byte, so a header split across
                    // buffers resumes at bytesRead on the next call.
                    int bytesToRead = Math.min(byteReader.bytesLeft(), 18 - currentRead);
                    byteReader.readBytes(headerBytes, currentRead, bytesToRead);
                    int updatedRead = this.bytesRead + bytesToRead;
                    this.bytesRead = updatedRead;
                    if (updatedRead == 18) {
                        byte[] headerData = this.scratch.data;
                        SampleFormat formatInstance = this.format;
                        // The format is parsed from the first header only; later frames reuse it,
                        // including its sample rate for the duration below.
                        if (formatInstance == null) {
                            String exporterId = this.formatId;
                            String descriptor = this.trackId;
                            byte firstByte = headerData[0];
                            // A first byte of 127 takes the path that reads the header in place,
                            // with no byte swapping or bit repacking.
                            if ((firstByte & 255) == 127) {
                                BitReader bitReader = new BitReader(headerData, headerData.length, 2);
                                // After 60 skipped bits come 6 channel bits, 4 sample-rate bits
                                // and 5 bitrate bits, each used as a table index.
                                bitReader.skipBits(60);
                                int channelIndex = bitReader.readBits(6);
                                int channels = AudioHeaderTables.channelCounts[channelIndex];
                                int sampleRateIndex = bitReader.readBits(4);
                                int sampleRate = AudioHeaderTables.sampleRates[sampleRateIndex];
                                int bitrateIndex = bitReader.readBits(5);
                                // Index 29 and above gives -1; below that, the table entry times
                                // 1000 is halved, e.g. an entry of 768 gives 384000.
                                int bitrate = bitrateIndex >= 29
                                        ? -1
                                        : (AudioHeaderTables.doubledBitratesKbps[bitrateIndex] * 1000) / 2;
                                bitReader.skipBits(10);
                                // After 10 more skipped bits, a nonzero 2-bit field adds one
                                // channel, e.g. 5 table channels and a field of 1 give 6.
                                int surroundFlag = bitReader.readBits(2) > 0 ? 1 : 0;
                                int totalChannels = channels + surroundFlag;
                                FormatBuilder formatBuilder = new FormatBuilder();
                                formatBuilder.id = exporterId;
                                String containerType = Strings.get("", "");
                                formatBuilder.mimeType = containerType;
                                formatBuilder.bitrate = bitrate;
                                formatBuilder.channelCount = totalChannels;
                                formatBuilder.sampleRate = sampleRate;
                                formatBuilder.initData = null;
                                formatBuilder.language = descriptor;
                                SampleFormat format = new SampleFormat(formatBuilder);
                                this.format = format;
                                trackOutput.setFormat(format);
                            } else {
                                // Works on a copy, so scratch keeps the received bytes it later
                                // writes to the output.
                                byte[] normalizedHeader = Arrays.copyOf(headerData, headerData.length);
                                byte leadingByte = normalizedHeader[0];
                                // Little-endian variants: swap each byte pair.
                                if (leadingByte == -2 || leadingByte == -1) {
                                    // Swaps bytes 0 and 1, 2 and 3, and so on; 18 bytes take nine
                                    // swaps with no odd byte left over.
                                    for (int i = 0; i < normalizedHeader.length - 1; i += 2) {
                                        byte current = normalizedHeader[i];
                                        int next = i + 1;
                                        normalizedHeader[i] = normalizedHeader[next];
                                        normalizedHeader[next] = current;
                                    }
                                }
                                BitReader bitReader = new BitReader(normalizedHeader, normalizedHeader.length, 2);
                                byte firstToken = normalizedHeader[0];
                                // Packs the 14-bit words of each 16-bit unit into contiguous bits.
                                if (firstToken == 31) {
                                    // Reads and writes the same array: the reader moves 16 bits
                                    // per unit and the writer only 14, so writes stay behind reads
                                    // and never overwrite bits not yet read.
                                    BitReader subReader = new BitReader(
                                            normalizedHeader, normalizedHeader.length, 2);
                                    // Stops when fewer than 16 bits remain, so 18 bytes give nine
                                    // units and 126 packed bits.
                                    while (subReader.bitsLeft() >= 16) {
                                        subReader.skipBits(2);
                                        int token = subReader.readBits(14) & 16383;
                                        // First fills what is left of the current byte;
                                        // shiftOffset counts the low bits after the written span
                                        // that must be kept.
                                        int pending = 8 - bitReader.bitOffset;
                                        int writeBits = Math.min(pending, 14);
                                        int writeOffset = bitReader.bitOffset;
                                        int shiftOffset = (8 - writeOffset) - writeBits;
                                        byte[] buffer = (byte[]) bitReader.data;
                                        int currentIndex = bitReader.byteOffset;
                                        // The mask keeps the top writeOffset bits and the low
                                        // shiftOffset bits, clearing only the bits about to be
                                        // written.
                                        byte mask = (byte) ((65280 >> writeOffset) | ((1 << shiftOffset) - 1));
                                        byte maskedValue = (byte) (buffer[currentIndex] & mask);
                                        buffer[currentIndex] = maskedValue;
                                        byte shiftedBits = (byte) (token >>> (14 - writeBits) << shiftOffset);
                                        buffer[currentIndex] = (byte) (maskedValue | shiftedBits);
                                        int workingValue = 14 - writeBits;
                                        int bufferIndex = currentIndex + 1;
                                        // Middle bytes are written whole while more than 8 bits
                                        // remain; the last 1 to 8 bits go into the top of the
                                        // following byte.
                                        while (workingValue > 8) {
                                            workingValue -= 8;
                                            byte seven = (byte) (token >>> workingValue);
                                            buffer[bufferIndex] = seven;
                                            bufferIndex++;
                                        }
                                        int shiftLeft = 8 - workingValue;
                                        int mask2 = (1 << workingValue) - 1;
                                        byte existingByte = (byte) (buffer[bufferIndex] & ((1 << shiftLeft) - 1));
                                        byte finalByte = (byte) (token & mask2);
                                        finalByte <<= shiftLeft;
                                        buffer[bufferIndex] = (byte) (existingByte | finalByte);
                                        // Advances the write position by the 14 bits just stored.
                                        bitReader.skipBits(14);
                                        bitReader.checkOffset();
                                    }
                                }
                                int length = normalizedHeader.length;
                                // Rewinds the reader to bit 0 of the normalized array so the field
                                // parse below starts at the beginning.
                                bitReader.data = normalizedHeader;
                                bitReader.byteOffset = 0;
                                bitReader.bitOffset = 0;
                                bitReader.byteLimit = length;
                                bitReader.skipBits(60);
                                int channelIndex = bitReader.readBits(6);
                                int channels = AudioHeaderTables.channelCounts[channelIndex];
                                int sampleRateIndex = bitReader.readBits(4);
                                int sampleRate = AudioHeaderTables.sampleRates[sampleRateIndex];
                                int bitrateIndex = bitReader.readBits(5);
                                int bitrate = bitrateIndex >= 29
                                        ? -1
                                        : (AudioHeaderTables.doubledBitratesKbps[bitrateIndex] * 1000) / 2;
                                bitReader.skipBits(10);
                                int surroundFlag = bitReader.readBits(2) > 0 ? 1 : 0;
                                int totalChannels = channels + surroundFlag;
                                FormatBuilder formatBuilder = new FormatBuilder();
                                formatBuilder.id = exporterId;
                                String containerType = Strings.get("", "");
                                formatBuilder.mimeType = containerType;
                                formatBuilder.bitrate = bitrate;
                                formatBuilder.channelCount = totalChannels;
                                formatBuilder.sampleRate = sampleRate;
                                formatBuilder.initData = null;
                                formatBuilder.language = descriptor;
                                SampleFormat format = new SampleFormat(formatBuilder);
                                this.format = format;
                                trackOutput.setFormat(format);
                            }
                        }
                        // Frame size comes from the received header at positions chosen by leading
                        // byte, plus one; e.g. in the last layout bytes 5, 6 and 7 of 0x01, 0x02
                        // and 0x30 give 4096 + 32 + 3 + 1 = 4132.
                        byte leadingByte = headerData[0];
                        int signedValue;
                        if (leadingByte == -2) {
                            signedValue = (headerData[4] & 3) << 12
                                    | (headerData[7] & 255) << 4
                                    | ((headerData[6] & 240) >> 4);
                            signedValue++;
                        } else if (leadingByte == -1) {
                            signedValue = (headerData[7] & 3) << 12
                                    | (headerData[6] & 255) << 4
                                    | ((headerData[9] & 60) >> 2);
                            signedValue++;
                        } else if (leadingByte == 31) {
                            signedValue = (headerData[6] & 3) << 12
                                    | (headerData[7] & 255) << 4
                                    | ((headerData[8] & 60) >> 2);
                            signedValue++;
                        } else {
                            signedValue = (headerData[5] & 3) << 12
                                    | (headerData[6] & 255) << 4
                                    | ((headerData[7] & 240) >> 4);
                            signedValue++;
                        }
                        boolean isFourteenBit = leadingByte == -1
                                || leadingByte == 31;
                        // The two 14-bit variants scale the size by 16/14, e.g. 1400 becomes 1600.
                        if (isFourteenBit) {
                            signedValue = (signedValue * 16) / 14;
                        }
                        this.frameSize = signedValue;
                        byte opcode = headerData[0];
                        // A 7-bit count read from positions that depend on the variant; the
                        // duration below treats each count step as 32 samples.
                        int sampleCount = opcode == -2
                                ? ((headerData[5] & 1) << 6) | ((headerData[4] & 252) >> 2)
                                : opcode == -1
                                ? ((headerData[4] & 7) << 4) | ((headerData[7] & 60) >> 2)
                                : opcode == 31
                                ? ((headerData[5] & 7) << 4) | ((headerData[6] & 60) >> 2)
                                : ((headerData[4] & 1) << 6) | ((headerData[5] & 252) >> 2);
                        // Example: a count of 15 at a 48000 Hz sample rate gives 512 samples, and
                        // 512000000 / 48000 truncates to 10666 µs.
                        this.frameDurationUs =
                                (int) (((sampleCount + 1) * 32 * 1000000L) / this.format.sampleRate);
                        // Rewinds scratch so the whole header goes to the output first; bytesRead
                        // stays at 18 and counts toward frameSize.
                        this.scratch.setPosition(0);
                        trackOutput.appendData(this.scratch, 18, 0);
                        this.state = 2;
                    }
                    break;
                case 2:
                    // Copies no more than what remains of the frame, so bytes of the next frame
                    // stay in the buffer for state 0.
                    int bytesLeft = Math.min(byteReader.bytesLeft(), this.frameSize - this.bytesRead);
                    trackOutput.appendData(byteReader, bytesLeft, 0);
                    int newBytesRead = this.bytesRead + bytesLeft;
                    this.bytesRead = newBytesRead;
                    if (newBytesRead == this.frameSize) {
                        // Frames finished before any timestamp arrives are written without a
                        // sample, and timeUs stays unset.
                        if (this.timeUs != -9223372036854775807L) {
                            trackOutput.outputSample(this.timeUs, 1, this.frameSize, 0, null);
                            this.timeUs += this.frameDurationUs;
                        }
                        // Back to scanning; bytesRead is set to 4 again only when the next sync
                        // word is found.
                        this.state = 0;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onSampleQueued(long presentationTimeUs, int flags) {
        // An unset timestamp is ignored, so the running timeUs keeps advancing frame by frame.
        if (presentationTimeUs != -9223372036854775807L) {
            this.timeUs = presentationTimeUs;
        }
    }

    @Override
    public final void onStreamEnd() {
    }

    @Override
    public final void onStreamStart() {
        // Resets the state machine and timestamp so the next buffer starts with a new sync search,
        // while format and output are kept.
        this.state = 0;
        this.bytesRead = 0;
        this.syncBuffer = 0;
        this.timeUs = -9223372036854775807L;
    }
}
