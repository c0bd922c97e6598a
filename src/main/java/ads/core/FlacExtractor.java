/*
 * Reads a FLAC stream as a state machine in which each read call performs one step and returns 0
 * to be called again, or -1 at end of input. States 0 to 3 consume leading Id3Frames metadata,
 * peek the 42-byte header, check the stream marker and fold the metadata blocks into streamInfo.
 * State 4 picks a seek map from the first frame. Later states scan a 32768-byte buffer for frame
 * headers and emit the bytes between headers as samples. init must run before read, because state
 * 3 already writes the format to trackOutput; seek resets the state or the FlacSeeker and clears
 * the frame counters.
 */
package ads.core;

import app.layout.JsonUtils;
import app.parser.VorbisCommentParser;
import app.strings.StringDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class FlacExtractor implements Extractor {
    /**
     * Created only in state 4, when the length is known, durationTicks is positive and streamInfo
     * has no metadata; while it is active, it answers read calls itself.
     */
    public FlacSeeker seeker;
    /**
     * Holds up to 32768 bytes of frame data; position marks the first byte not yet appended to a
     * sample, and limit marks the end of the data read so far.
     */
    public final ByteReader buffer;
    public TrackOutputSink trackOutput;
    public ExtractorOutput output;
    /**
     * Step of read: 0 leading metadata, 1 header peek, 2 marker check, 3 metadata blocks, 4 seek
     * map, and any other value frame decoding.
     */
    public int state;
    public Id3Frames metadata;
    /**
     * The 42 bytes peeked in state 1, handed to createSample when the format is set.
     */
    public final byte[] streamHeader;
    public AudioTrackInfo streamInfo;
    /**
     * The minimum frame size from streamInfo, but at least 6; the scan skips this many bytes past
     * a frame start, and at end of input it stops this far short of the limit.
     */
    public int frameSizeLimit;
    /**
     * Set to the two-byte value peeked in state 4 and passed to every header check and to
     * FlacSeeker.
     */
    public int maxFrameSize;
    public final FrameResult frameResult;
    /**
     * Sample number of the frame being collected; -1 means it must first be read from the next
     * frame header.
     */
    public long frameOffset;
    /**
     * Bytes already appended for the current sample; reset each time a sample is output.
     */
    public int frameBytes;

    public FlacExtractor(int flags) {
        this.streamHeader = new byte[42];
        this.buffer = new ByteReader(new byte[32768], 0);
        this.frameResult = new FrameResult(3);
        this.state = 0;
    }

    @Override
    public final boolean sniff(StreamReader2 streamReader2) {
        // The four marker bytes are peeked after whatever fetchAttributes has peeked, so they are
        // compared at that position rather than necessarily at offset 0.
        JsonUtils.fetchAttributes(streamReader2, false);
        byte[] marker = new byte[4];
        ((BufferedStreamReader) streamReader2).peekFullyAllowEnd(marker, 0, 4, false);
        // 1716281667 is the big-endian value of the ASCII bytes "fLaC"
        return ((marker[2] & 0xffL) << 8 | ((marker[0] & 0xffL) << 24 | (marker[1] & 0xffL) << 16) | marker[3] & 0xffL) == 1716281667L;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        // Only track id 0 is ever created, so endTracks is called at once.
        this.trackOutput = output.track(0, 1);
        output.endTracks();
    }

    @Override
    public final int read(StreamReader2 streamReader2, PositionHolder frameResult) throws ParserException2 {
        int peekPosition = this.state;
        if (peekPosition == 0) {
            // The peek distance covered by fetchAttributes is then skipped for real, so those
            // bytes are consumed and their result is kept for the format.
            streamReader2.resetPeekPosition();
            long peek = streamReader2.getPeekPosition();
            Id3Frames id3Frames = JsonUtils.fetchAttributes(streamReader2, true);
            ((BufferedStreamReader) streamReader2).skipFully((int) (streamReader2.getPeekPosition() - peek), false);
            this.metadata = id3Frames;
            this.state = 1;
            return 0;
        }
        if (peekPosition == 1) {
            ((BufferedStreamReader) streamReader2).peekFullyAllowEnd(this.streamHeader, 0, 42, false);
            // The header is only peeked; the reset lets state 2 read the same bytes again from the
            // start.
            streamReader2.resetPeekPosition();
            this.state = 2;
            return 0;
        }
        if (peekPosition == 2) {
            byte[] marker = new byte[4];
            ((BufferedStreamReader) streamReader2).readFullyAllowEnd(marker, 0, 4, false);
            long high = (marker[2] & 0xffL) << 8 | ((marker[0] & 0xffL) << 24 | (marker[1] & 0xffL) << 16);
            // A mismatch means the input is not FLAC at this position, and parsing stops with
            // ParserException2.
            if ((marker[3] & 0xffL | high) != 1716281667L) {
                throw ParserException2.fromCause(StringDecoder.decode("", ""), null);
            }
            this.state = 3;
            return 0;
        }
        boolean readBit = false;
        if (peekPosition == 3) {
            AudioTrackInfo bytes = this.streamInfo;
            // Each pass handles one metadata block whose 4-byte header gives a last-block bit, a
            // 7-bit type and a 24-bit length. bytesLeft adds 4 because every read below starts at
            // the header, which was only peeked. Example: a 34-byte block gives bytesLeft 38.
            do {
                streamReader2.resetPeekPosition();
                BitReader bitReader = new BitReader(new byte[4], 4, 2);
                ((BufferedStreamReader) streamReader2).peekFullyAllowEnd((byte[]) bitReader.data, 0, 4, false);
                readBit = bitReader.readBit();
                int readBits = bitReader.readBits(7);
                int bytesLeft = bitReader.readBits(24) + 4;
                if (readBits == 0) {
                    // A type 0 block is read as 38 bytes, header included, and parsed from offset
                    // 4; it replaces any earlier stream info.
                    byte[] bArr = new byte[38];
                    ((BufferedStreamReader) streamReader2).readFullyAllowEnd(bArr, 0, 38, false);
                    bytes = new AudioTrackInfo(bArr, 4);
                } else {
                    // Any other block type arriving before a type 0 block throws, because each one
                    // extends an existing stream info.
                    if (bytes == null) {
                        throw new IllegalArgumentException();
                    }
                    // Types other than 3, 4 and 6 are skipped whole, header included.
                    if (readBits == 3) {
                        ByteReader buffer2 = new ByteReader(bytesLeft, 1);
                        ((BufferedStreamReader) streamReader2).readFullyAllowEnd(buffer2.data, 0, bytesLeft, false);
                        // The whole type 3 block, header included, is read as long pairs and
                        // attached through copyWithMetadata.
                        bytes = bytes.copyWithMetadata(JsonUtils.readLongPairs(buffer2));
                    } else if (readBits == 4) {
                        ByteReader buffer3 = new ByteReader(bytesLeft, 1);
                        ((BufferedStreamReader) streamReader2).readFullyAllowEnd(buffer3.data, 0, bytesLeft, false);
                        // The 4 header bytes are skipped so VorbisCommentParser starts at the
                        // comment data; the parsed comments are merged into the metadata while
                        // every stream field is copied unchanged.
                        buffer3.skipBytes(4);
                        Id3Frames commentMetadata = bytes.mergeWithMetadata(AudioTrackInfo.createMetadata(Arrays.asList((String[]) VorbisCommentParser.parse(buffer3, false, false).comments), Collections.emptyList()));
                        bytes = new AudioTrackInfo(bytes.minBlockSize, bytes.maxBlockSize, bytes.minFrameSize, bytes.maxFrameSize,
                                bytes.sampleRate, bytes.channels, bytes.bitsPerSample, bytes.durationTicks, bytes.metadata, commentMetadata);
                    } else if (readBits == 6) {
                        ByteReader buffer4 = new ByteReader(bytesLeft, 1);
                        ((BufferedStreamReader) streamReader2).readFullyAllowEnd(buffer4.data, 0, bytesLeft, false);
                        buffer4.skipBytes(4);
                        // Picture fields are read in this order: an integer, a length-prefixed
                        // UTF-8 string, a length-prefixed UTF-16 string, four integers, and then
                        // the data length.
                        int unsignedInt = buffer4.readInt();
                        int unsignedInt2 = buffer4.readInt();
                        String readString = buffer4.readString(unsignedInt2, CharsetConstants.UTF_8);
                        int unsignedInt3 = buffer4.readInt();
                        String readString2 = buffer4.readString(unsignedInt3, CharsetConstants.UTF_16);
                        int unsignedInt4 = buffer4.readInt();
                        int unsignedInt5 = buffer4.readInt();
                        int unsignedInt6 = buffer4.readInt();
                        int unsignedInt7 = buffer4.readInt();
                        int unsignedInt8 = buffer4.readInt();
                        // The data length is bounded by what remains in the block, so a negative
                        // or oversized length fails with ParserException2 instead of overrunning
                        // the array.
                        if (unsignedInt8 < 0 || unsignedInt8 > buffer4.bytesLeft()) {
                            throw ParserException2.fromCause(null, null);
                        }
                        byte[] bArr2 = new byte[unsignedInt8];
                        System.arraycopy(buffer4.data, buffer4.position, bArr2, 0, unsignedInt8);
                        buffer4.position += unsignedInt8;
                        List pictures = Collections.singletonList(new PictureFrame(unsignedInt, readString, readString2, unsignedInt4, unsignedInt5, unsignedInt6, unsignedInt7, bArr2));
                        Id3Frames pictureMetadata = bytes.mergeWithMetadata(AudioTrackInfo.createMetadata(Collections.emptyList(), pictures));
                        bytes = new AudioTrackInfo(bytes.minBlockSize, bytes.maxBlockSize, bytes.minFrameSize, bytes.maxFrameSize,
                                bytes.sampleRate, bytes.channels, bytes.bitsPerSample, bytes.durationTicks, bytes.metadata, pictureMetadata);
                    } else {
                        ((BufferedStreamReader) streamReader2).skipFully(bytesLeft, false);
                    }
                }
                int i2 = BuildInfo2.SDK_INT;
                // streamInfo is updated after every block, so each later block builds on the info
                // left by the earlier ones.
                this.streamInfo = bytes;
            } while (!readBit);
            Objects.requireNonNull(bytes);
            // Example: minFrameSize 0 gives 6, and minFrameSize 14 gives 14.
            this.frameSizeLimit = Math.max(bytes.minFrameSize, 6);
            this.trackOutput.setFormat(this.streamInfo.createSample(this.streamHeader, this.metadata));
            this.state = 4;
            return 0;
        }
        // Every state other than 0 to 4 decodes frames; state 5 is the one that state 4 sets.
        if (peekPosition != 4) {
            Objects.requireNonNull(this.trackOutput);
            Objects.requireNonNull(this.streamInfo);
            FlacSeeker flacSeeker = this.seeker;
            // While the FlacSeeker search is active, it handles the read itself and may request a
            // new position through frameResult.
            if (flacSeeker != null && flacSeeker.isActive()) {
                return this.seeker.read(streamReader2, frameResult);
            }
            // After a seek the sample number is unknown, so the next frame header is peeked to
            // obtain it, and nothing is appended in this call.
            if (this.frameOffset == -1) {
                AudioTrackInfo audioTrackInfo = this.streamInfo;
                streamReader2.resetPeekPosition();
                BufferedStreamReader streamReader = (BufferedStreamReader) streamReader2;
                streamReader.ensurePeekBuffered(1, false);
                byte[] bArr3 = new byte[1];
                streamReader.peekFullyAllowEnd(bArr3, 0, 1, false);
                boolean z = (bArr3[0] & 1) == 1;
                streamReader.ensurePeekBuffered(2, false);
                // Example: with the low bit set, 7 bytes are read and the value is used as is;
                // otherwise 6 bytes are read, so a value of 10 with maxBlockSize 4096 gives sample
                // 40960.
                int i3 = z ? 7 : 6;
                ByteReader buffer5 = new ByteReader(i3, 1);
                buffer5.setLimit(com.google.android.gms.internal.ads.oou30078u3007u3007O_2.O8〇oO8〇88(streamReader2, buffer5.data, 0, i3));
                streamReader2.resetPeekPosition();
                long sampleNumber;
                try {
                    long readLong = buffer5.readLong();
                    // with the low bit clear the value counts frames of the maximum block size
                    sampleNumber = z ? readLong : readLong * audioTrackInfo.maxBlockSize;
                } catch (NumberFormatException unused) {
                    // A malformed coded number is reported as ParserException2.
                    throw ParserException2.fromCause(null, null);
                }
                this.frameOffset = sampleNumber;
                return 0;
            }
            boolean endOfInput = false;
            int limit = this.buffer.getLimit();
            // The buffer is topped up only while it has room; at end of input with nothing left to
            // scan, the pending sample is output and reading ends.
            if (limit < 32768) {
                int read = streamReader2.read(this.buffer.data, limit, 32768 - limit);
                endOfInput = read == -1;
                if (!endOfInput) {
                    this.buffer.setLimit(limit + read);
                } else if (this.buffer.bytesLeft() == 0) {
                    outputLastSample();
                    return -1;
                }
            }
            int position = this.buffer.getPosition();
            int i4 = this.frameBytes;
            int i5 = this.frameSizeLimit;
            // Skipping up to frameSizeLimit bytes past the current frame start keeps the search
            // from matching the same header again; frameBytes counts what earlier calls already
            // passed.
            if (i4 < i5) {
                ByteReader byteReader = this.buffer;
                byteReader.skipBytes(Math.min(i5 - i4, byteReader.bytesLeft()));
            }
            ByteReader byteReader2 = this.buffer;
            Objects.requireNonNull(this.streamInfo);
            int searchPosition = byteReader2.getPosition();
            long flacDecodeSampleBlock;
            search:
            while (true) {
                // Normally the search stops 16 bytes short of the limit and waits for more data,
                // so a header is not checked while its bytes may still be missing.
                if (searchPosition > byteReader2.getLimit() - 16) {
                    if (endOfInput) {
                        // At end of input the tail is scanned up to frameSizeLimit bytes from the
                        // limit, and a match is accepted only if the check did not read past the
                        // limit.
                        for (; searchPosition <= byteReader2.getLimit() - this.frameSizeLimit; searchPosition++) {
                            byteReader2.setPosition(searchPosition);
                            boolean found = false;
                            try {
                                found = FrameSyncChecker.checkFrameHeader(byteReader2, this.streamInfo, this.maxFrameSize, this.frameResult);
                            } catch (IndexOutOfBoundsException e) {
                                // a header cut off at the end of the input is not a frame
                            }
                            if (byteReader2.getPosition() <= byteReader2.getLimit() && found) {
                                byteReader2.setPosition(searchPosition);
                                flacDecodeSampleBlock = this.frameResult.value;
                                break search;
                            }
                        }
                        // No header in the tail, so every remaining byte belongs to the current
                        // sample.
                        byteReader2.setPosition(byteReader2.getLimit());
                    } else {
                        // Without a match before the margin, the position stays at searchPosition;
                        // the bytes before it are appended now, and the rest wait for the next
                        // read.
                        byteReader2.setPosition(searchPosition);
                    }
                    flacDecodeSampleBlock = -1L;
                    break;
                }
                byteReader2.setPosition(searchPosition);
                // checkFrameHeader moves the position, so it is restored to the header start on a
                // match, and on a miss the next pass does the same; frameResult.value then holds
                // the new frame's sample number.
                if (FrameSyncChecker.checkFrameHeader(byteReader2, this.streamInfo, this.maxFrameSize, this.frameResult)) {
                    byteReader2.setPosition(searchPosition);
                    flacDecodeSampleBlock = this.frameResult.value;
                    break;
                }
                searchPosition++;
            }
            // The bytes from the old position up to the found header, or up to where the search
            // stopped, are appended to the current sample.
            int position2 = this.buffer.getPosition() - position;
            this.buffer.setPosition(position);
            this.trackOutput.appendData(this.buffer, position2, 0);
            this.frameBytes += position2;
            // A new header closes the current sample, which is timed with the old frameOffset,
            // before the new frame's sample number takes its place.
            if (flacDecodeSampleBlock != -1) {
                outputLastSample();
                this.frameBytes = 0;
                this.frameOffset = flacDecodeSampleBlock;
            }
            // With 16 or more bytes left, the next call searches on; otherwise the remainder is
            // moved to the front so the next read can refill the buffer.
            if (this.buffer.bytesLeft() >= 16) {
                return 0;
            }
            int bytesLeft2 = this.buffer.bytesLeft();
            ByteReader byteReader3 = this.buffer;
            System.arraycopy(byteReader3.data, byteReader3.getPosition(), this.buffer.data, 0, bytesLeft2);
            this.buffer.setPosition(0);
            this.buffer.setLimit(bytesLeft2);
            return 0;
        }
        streamReader2.resetPeekPosition();
        byte[] bArr4 = new byte[2];
        ((BufferedStreamReader) streamReader2).peekFullyAllowEnd(bArr4, 0, 2, false);
        // The first two bytes of the first frame are peeked, and they are accepted only if their
        // top 14 bits equal 16382.
        int i6 = bArr4[1] & 255 | ((bArr4[0] & 255) << 8);
        if ((i6 >> 2) == 16382) {
            streamReader2.resetPeekPosition();
            this.maxFrameSize = i6;
            ExtractorOutput extractorOutput = this.output;
            int sdkInt = BuildInfo2.SDK_INT;
            long streamPosition = streamReader2.getPosition();
            long length = streamReader2.getLength();
            AudioTrackInfo audioTrackInfo = this.streamInfo;
            Objects.requireNonNull(audioTrackInfo);
            // The seek map is chosen in order: a TimeSeekMap over streamInfo when its metadata is
            // set, a FlacSeeker when the length is known and durationTicks is positive, otherwise
            // a TimeSeekMap built from the duration alone.
            extractorOutput.setSeekMap(audioTrackInfo.metadata != null ? new TimeSeekMap(audioTrackInfo, streamPosition)
                    : length != -1L && audioTrackInfo.durationTicks > 0L
                    ? (SeekMap) (this.seeker = new FlacSeeker(audioTrackInfo, this.maxFrameSize, streamPosition, length)).macHolder
                    : new TimeSeekMap(audioTrackInfo.getDurationUs(), 0L));
            this.state = 5;
            return 0;
        }
        streamReader2.resetPeekPosition();
        // Anything else at the first frame position ends parsing with ParserException2.
        throw ParserException2.fromCause(StringDecoder.decode("", ""), null);
    }

    public final void outputLastSample() {
        AudioTrackInfo audioTrackInfo = this.streamInfo;
        int i = BuildInfo2.SDK_INT;
        // Outputs the bytes collected since the last header as one sample with flag 1, timed from
        // frameOffset. Example: frameOffset 88200 at 44100 Hz gives 2000000 us. The product
        // frameOffset * 1000000 overflows a long beyond about 9.2e12 samples.
        this.trackOutput.outputSample((this.frameOffset * 1000000) / audioTrackInfo.sampleRate, 1, this.frameBytes, 0, null);
    }

    @Override
    public final void seek(long seekTimeUs, long windowOffsetUs) {
        // A seek to time 0 restarts from state 0 and rereads the metadata; any other time hands
        // windowOffsetUs to the seeker, if there is one.
        if (seekTimeUs == 0) {
            this.state = 0;
        } else {
            FlacSeeker flacSeeker = this.seeker;
            if (flacSeeker != null) {
                flacSeeker.seekTo(windowOffsetUs);
            }
        }
        // A nonzero offset leaves the sample number unknown, so read derives it from the next
        // frame header; the buffer and the sample byte count are cleared in both cases.
        this.frameOffset = windowOffsetUs != 0 ? -1L : 0L;
        this.frameBytes = 0;
        this.buffer.reset(0);
    }
}
