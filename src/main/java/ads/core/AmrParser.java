/*
 * Reads an AMR audio stream one frame at a time. The first read checks and skips the narrowband or
 * wideband file signature, then publishes a single mono format. Each later frame is parsed from a
 * table-of-contents byte that gives its length, and that many bytes are copied into the track
 * output as one sample per 20 ms. A frame may arrive over several calls, and remainingBytes
 * carries the shortfall between them. init must run before read, because read uses the trackOutput
 * and extractorOutput that init sets.
 */
package ads.core;

import java.io.EOFException;
import java.util.Arrays;

import app.strings.XorCodec;

public final class AmrParser implements Extractor {
    /**
     * Frame lengths in bytes, indexed by the 4-bit frame type. The header byte is only peeked, so
     * each length includes it, and an entry of 1 reads just that byte.
     */
    public static final int[] NB_FRAME_SIZES = {13, 14, 16, 18, 20, 21, 27, 32, 6, 7, 6, 6, 1, 1, 1, 1};
    public static final int[] WB_FRAME_SIZES = {18, 24, 33, 37, 41, 47, 51, 59, 61, 6, 1, 1, 1, 1, 1, 1};
    public static final byte[] NB_SIGNATURE = BuildInfo2.toBytes(XorCodec.decode("", ""));
    public static final byte[] WB_SIGNATURE = BuildInfo2.toBytes(XorCodec.decode("", ""));
    /**
     * The largest wideband frame size (61), used as the maximum sample size in the format.
     */
    public static final int DEFAULT_FRAME_SIZE = WB_FRAME_SIZES[8];
    public TrackOutputSink trackOutput;
    public long timeUs;
    public int remainingBytes;
    public int frameSize;
    public boolean ended;
    public PlaybackControl seekMap;
    public boolean wideband;
    /**
     * One-byte buffer reused to peek each frame's header byte.
     */
    public final byte[] scratch = new byte[1];
    /**
     * Stays -1 until the first frame, and is set only once. repeatCount therefore counts frames
     * whose size equals the first frame's size.
     */
    public int lastFrameSize = -1;
    public int repeatCount;
    public boolean formatSent;
    public ExtractorOutput extractorOutput;

    /**
     * Peeks the narrowband signature first, then rewinds and tries the wideband one. On a match it
     * sets wideband and skips the signature, leaving the input at the first frame. If neither
     * matches it consumes nothing and returns false.
     */
    public final boolean sniffSignature(final StreamReader2 input) {
        byte[] signatureBuffer;
        input.resetPeekPosition();
        signatureBuffer = new byte[NB_SIGNATURE.length];
        final BufferedStreamReader bufferedInput = (BufferedStreamReader) input;
        bufferedInput.peekFullyAllowEnd(signatureBuffer, 0, signatureBuffer.length, false);
        if (Arrays.equals(signatureBuffer, NB_SIGNATURE)) {
            this.wideband = false;
            bufferedInput.skipFully(NB_SIGNATURE.length, false);
            return true;
        }

        input.resetPeekPosition();
        signatureBuffer = new byte[WB_SIGNATURE.length];
        bufferedInput.peekFullyAllowEnd(signatureBuffer, 0, signatureBuffer.length, false);
        if (Arrays.equals(signatureBuffer, WB_SIGNATURE)) {
            this.wideband = true;
            bufferedInput.skipFully(WB_SIGNATURE.length, false);
            return true;
        }

        return false;
    }

    @Override
    public final int read(final StreamReader2 input, final PositionHolder seekPosition) throws ParserException2 {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O(this.trackOutput);
        final int sdkLevel = BuildInfo2.version;
        // The signature is checked only at stream start, and a mismatch fails the read.
        if (input.getPosition() == 0L && !this.sniffSignature(input)) {
            throw ParserException2.fromCause(XorCodec.decode("", ""), null);
        }

        // The format is sent once: mono, at 8000 Hz for narrowband or 16000 Hz for wideband.
        if (!this.formatSent) {
            this.formatSent = true;
            final boolean formatWideband = this.wideband;
            final String sampleMimeType = true != formatWideband ? XorCodec.decode("", "") : XorCodec.decode("", "");
            final int sampleRate = true != formatWideband ? 8000 : 16000;
            final TrackOutputSink output = this.trackOutput;
            final FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.mimeType = sampleMimeType;
            formatBuilder.maxFrameSize = DEFAULT_FRAME_SIZE;
            formatBuilder.channelCount = 1;
            formatBuilder.sampleRate = sampleRate;
            output.setFormat(new SampleFormat(formatBuilder));
        }

        // A nonzero value means a frame is partly copied, and its rest is read before any new
        // header.
        int bytesToRead = this.remainingBytes;
        int result = -1;

        readFrame: {
            if (bytesToRead == 0) {
                // A new frame starts with a table-of-contents byte holding the frame type.
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.resetPeekPosition();
                    final byte[] header = this.scratch;
                    ((BufferedStreamReader) input).peekFullyAllowEnd(header, 0, 1, false);
                    final byte tocByte = this.scratch[0];
                    // The 0x83 mask requires bit 7 and the two low bits to be zero. A negative
                    // byte keeps bit 7 after int promotion, so it is rejected too.
                    if ((tocByte & 0x83) > 0) {
                        throw ParserException2.fromCause(new StringBuilder(42)
                                .append(XorCodec.decode("", "")).append(tocByte).toString(), null);
                    }
                    // Bits 3 to 6 hold the frame type. For example, 0x3C passes the mask and gives
                    // (0x3C >> 3) & 0xF = 7, a 32-byte narrowband frame.
                    final int frameType = tocByte >> 3 & 0xf;
                    final boolean frameWideband = this.wideband;
                    // Wideband rejects types 10 to 13 and narrowband rejects types 12 to 14. Any
                    // other type indexes the matching size table.
                    if ((!frameWideband || frameType >= 10 && frameType <= 13) && (frameWideband || frameType >= 12 && frameType <= 14)) {
                        String mode = XorCodec.decode("", "");
                        final String otherMode = XorCodec.decode("", "");
                        if (true != frameWideband) {
                            mode = otherMode;
                        }
                        final int capacity = mode.length() + 35;
                        throw ParserException2.fromCause(new StringBuilder(capacity)
                                .append(XorCodec.decode("", ""))
                                .append(mode)
                                .append(XorCodec.decode("", ""))
                                .append(frameType).toString(), null);
                    }
                    if (frameWideband) {
                        bytesToRead = WB_FRAME_SIZES[frameType];
                    } else {
                        bytesToRead = NB_FRAME_SIZES[frameType];
                    }
                    this.frameSize = bytesToRead;
                }
                catch (final EOFException ex) {
                    // This leaves result at -1, so the caller sees the end of input.
                    break readFrame;
                }
                this.remainingBytes = bytesToRead;
                int previousFrameSize = this.lastFrameSize;
                if (previousFrameSize == -1) {
                    this.lastFrameSize = bytesToRead;
                    previousFrameSize = bytesToRead;
                }
                if (previousFrameSize == bytesToRead) {
                    this.repeatCount++;
                }
            }

            // Copies up to bytesToRead bytes into the track. A return of -1 means the input ended
            // and leaves result at -1.
            final int bytesRead = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇Ooo(this.trackOutput, input, bytesToRead, true);
            if (bytesRead != -1) {
                // Once the whole frame has arrived, a sample is written at the current time and
                // the clock moves on by 20 ms. A short read keeps the remaining count for the next
                // call.
                if ((this.remainingBytes -= bytesRead) <= 0) {
                    this.trackOutput.outputSample(this.timeUs, 1, this.frameSize, 0, null);
                    this.timeUs += 20000L;
                }
                result = 0;
            }
        }

        // Publishes a TimeSeekMap built from Long.MIN_VALUE + 1 and 0, once, on the first read.
        // The flag only records that this has happened.
        if (!this.ended) {
            final TimeSeekMap unseekableMap = new TimeSeekMap(-9223372036854775807L, 0L);
            this.seekMap = unseekableMap;
            this.extractorOutput.setSeekMap(unseekableMap);
            this.ended = true;
        }

        return result;
    }

    @Override
    public final boolean sniff(final StreamReader2 input) {
        return this.sniffSignature(input);
    }

    @Override
    public final void init(final ExtractorOutput output) {
        this.extractorOutput = output;
        // Creates the single track with arguments 0 and 1 and closes track registration right
        // away.
        this.trackOutput = output.track(0, 1);
        output.endTracks();
    }

    @Override
    public final void seek(final long position, final long timeUs) {
        // Only the clock and any partial frame are reset, and the clock restarts at 0 whatever the
        // arguments. The format, the signature choice and the seek map stay as they were.
        this.timeUs = 0L;
        this.frameSize = 0;
        this.remainingBytes = 0;
    }
}
