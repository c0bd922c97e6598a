/*
 * Reads a WAV stream as a single track. The first read() picks a sample writer from the format
 * that ChunkHeader.peek finds, then walks the chunk headers once to find the payload range. Every
 * read() hands the writer the number of bytes left. init must run before read, because read uses
 * output and trackOutput. seek only forwards the time to the writer, so the payload range found
 * once is kept across seeks.
 */
package ads.core;

import android.util.Log;
import android.util.Pair;
import app.strings.StringDecoder;
import app.util.ChunkWarning;
import app.util.LengthWarning;

public final class WavExtractor implements Extractor {
    /**
     * The offset of the first payload byte. It stays -1 until the chunk walk has run, and read
     * uses that to decide whether the walk is still needed.
     */
    public int payloadStart = -1;
    /**
     * The end offset of the payload, cut to the input length when that length is known. It is -1
     * until the walk sets it.
     */
    public long payloadEnd = -1;

    public SampleSink reader;
    public ExtractorOutput output;
    public TrackOutputSink trackOutput;

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        // A single track with id 0. endTracks follows at once because no other track is ever
        // added.
        trackOutput = output.track(/* id= */ 0, 1);
        output.endTracks();
    }

    @Override
    public void seek(long position, long timeUs) {
        // Before the first read there is no writer yet, so a seek has nothing to forward to.
        if (reader != null) {
            reader.onTimestamp(timeUs);
        }
    }

    @Override
    public boolean sniff(StreamReader2 input) {
        return ChunkHeader.peek(input) != null;
    }

    @Override
    public int read(StreamReader2 input, PositionHolder seekPosition) throws ParserException2 {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇o〇0O〇0O(trackOutput);
        final var sdk = BuildInfo2.SDK_INT;
        if (reader == null) {
            final var format = ChunkHeader.peek(input);
            // A stream with no parsable format header cannot be read at all, so this fails before
            // any writer exists.
            if (format == null) {
                throw ParserException2.fromCause(StringDecoder.decode("", ""), null);
            }

            // The format tag picks the writer. Tag 17 gets an AdpcmSampleWriter, tags 6 and 7 get
            // a BufferedSampleWriter with encoding -1, and every other tag needs an encoding
            // worked out below.
            switch (format.trackId) {
                case 17:
                    reader = new AdpcmSampleWriter(output, trackOutput, format);
                    break;
                case 6:
                    reader = new BufferedSampleWriter(
                            output, trackOutput, format, StringDecoder.decode("", ""), -1);
                    break;
                case 7:
                    reader = new BufferedSampleWriter(
                            output, trackOutput, format, StringDecoder.decode("", ""), -1);
                    break;
                default:
                    var encoding = 0;
                    // Only tags 65534, 3 and 1 can give an encoding. Tag 3 gives 4 only at 32 bits
                    // per sample; any other tag or depth leaves 0.
                    switch (format.trackId) {
                        case 65534:
                            encoding = BuildInfo2.getPcmEncoding(format.bitsPerSample);
                            break;
                        case 3:
                            if (format.bitsPerSample == 32) {
                                encoding = 4;
                            }
                            break;
                        case 1:
                            encoding = BuildInfo2.getPcmEncoding(format.bitsPerSample);
                            break;
                    }

                    // 0 means no writer can be built for this tag and bit depth, so read fails
                    // with the tag added to the message.
                    if (encoding == 0) {
                        throw ParserException2.fromMessage(StringDecoder.decode("", "") + format.trackId);
                    }

                    reader = new BufferedSampleWriter(
                            output, trackOutput, format, StringDecoder.decode("", ""), encoding);
                    break;
            }
        }

        if (payloadStart == -1) {
            input.resetPeekPosition();

            final var next = new ByteReader(8, 1);
            var header = ChunkHeader.read(input, next);
            // Skips chunks until the "data" chunk; "RIFF" and "fmt " are expected on the way.
            while (header.type != 1684108385) {
                // Chunks of an unknown type log a warning but are skipped like any other chunk.
                if (header.type != 1380533830 && header.type != 1718449184) {
                    final var message = new StringBuilder(39);
                    Log.w(ChunkWarning.append("", "", message, header.type, "", ""), message.toString());
                }

                // The skip covers the 8 header bytes as well as the body. For example, a chunk
                // with a 16-byte body skips 24 bytes.
                var skip = header.size + 8L;
                // The RIFF chunk's size spans the whole file. Only its 8-byte header and 4-byte
                // form type are stepped over, which lands on its first sub-chunk.
                if (header.type == 1380533830) {
                    skip = 12;
                }

                // skipFully takes an int, so a skip too large for the cast is rejected instead of
                // being cut short.
                if (skip > Integer.MAX_VALUE) {
                    throw ParserException2.fromMessage(StringDecoder.decode("", "") + header.type);
                }

                ((BufferedStreamReader) input).skipFully((int) skip, false);
                header = ChunkHeader.read(input, next);
            }

            ((BufferedStreamReader) input).skipFully(8, false);
            // The data chunk's 8-byte header has just been skipped, so the position is the first
            // payload byte, and the declared size gives the end.
            var start = input.getPosition();
            var end = start + header.size;
            final var inputLength = input.getLength();
            // A length of -1 means unknown, and then nothing is clamped. For example, start 44 and
            // size 1000 with length 500 give end 1044, which is cut to 500 with a warning.
            if (inputLength != -1 && end > inputLength) {
                final var message = new StringBuilder(69);
                LengthWarning.append("", "", message, end, "", "", inputLength);
                Log.w(StringDecoder.decode("", ""), message.toString());
                end = inputLength;
            }

            final var pair = Pair.create(start, end);
            // The start is narrowed to an int. The writer learns the range once, when it is first
            // found.
            payloadStart = pair.first.intValue();
            payloadEnd = pair.second;
            reader.onSampleSize(payloadStart, payloadEnd);
        } else if (input.getPosition() == 0) {
            ((BufferedStreamReader) input).skipFully(payloadStart, false);
        }

        // By this point the input is at or past payloadStart: either the walk just ended there, or
        // a read that began at position 0 skipped straight to the known start.
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.〇8〇0(payloadEnd != -1);
        // The bytes left before the payload end. For example, end 500 at position 144 leaves 356,
        // which is passed to the writer.
        final var position = payloadEnd - input.getPosition();
        // Returns -1 once the writer reports true and 0 otherwise; the payload range stays set for
        // later calls.
        if (reader.onSampleReady(input, position)) {
            return -1;
        }

        return 0;
    }
}
