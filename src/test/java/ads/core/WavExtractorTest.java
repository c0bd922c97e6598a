/*
 * Builds RIFF/WAVE byte arrays in memory and runs them through WavExtractor. PcmTrack serves as
 * both the extractor output and its only track, so every format, byte and sample the extractor
 * emits lands in one object. extract calls init, then calls read until it returns something other
 * than 0. The tests then check the format, the total bytes the track took in, and the sample
 * timestamps. Other cases check that sniff rejects a RIFF file whose form type is not WAVE, and
 * that IMA ADPCM blocks reach the track as decoded 16-bit PCM.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WavExtractor reads WAV files (RIFF chunks). */
@RunWith(RobolectricTestRunner.class)
public class WavExtractorTest {
    /** Records the format, the bytes read from the input and the samples. */
    static final class PcmTrack implements TrackOutputSink, ExtractorOutput {
        /**
         * Holds the format passed to the most recent setFormat call.
         */
        SampleFormat format;
        /**
         * Running total of bytes the extractor handed over, whether it read them from the input
         * through readSample or pushed them through appendData.
         */
        int bytes;
        /**
         * One entry per outputSample call, holding {timeUs, flags, size}.
         */
        final List<long[]> samples = new ArrayList<>();

        /**
         * Returns itself for every id and type, so all tracks the extractor opens feed the same
         * counters.
         */
        @Override
        public TrackOutputSink track(int id, int type) {
            return this;
        }

        @Override
        public void endTracks() {
        }

        @Override
        public void setSeekMap(PlaybackControl seekMap) {
        }

        @Override
        public void setFormat(SampleFormat format) {
            this.format = format;
        }

        /**
         * Reads into a throwaway buffer and adds only positive counts, so an end-of-input or zero
         * result leaves the total unchanged. Checked exceptions are rethrown as
         * IllegalStateException, so the test fails with the cause attached.
         */
        @Override
        public int readSample(StreamReader3 input, int length, boolean allowEndOfInput, int part) {
            try {
                int read = input.read(new byte[length], 0, length);
                if (read > 0) {
                    bytes += read;
                }
                return read;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Same as readSample with part 0.
         */
        @Override
        public int readData(StreamReader3 input, int length, boolean allowEndOfInput) {
            return readSample(input, length, allowEndOfInput, 0);
        }

        /**
         * The offset and key are not recorded; only time, flags and size are kept.
         */
        @Override
        public void outputSample(long timeUs, int flags, int size, int offset, ChunkKey key) {
            samples.add(new long[]{timeUs, flags, size});
        }

        /**
         * Same as appendData with part 0.
         */
        @Override
        public void consumeData(ByteReader data, int length) {
            appendData(data, length, 0);
        }

        @Override
        public void appendData(ByteReader data, int length, int part) {
            // Skipping advances the reader past the bytes, so the extractor sees them as consumed
            // while the total still counts them.
            data.skipBytes(length);
            bytes += length;
        }
    }

    /**
     * Writes a RIFF chunk: the 4 ASCII id bytes, then the body length as a little-endian 32-bit
     * value, then the body. write(int) keeps only the low 8 bits of each shift, so a 4-byte body
     * gives the length bytes 04 00 00 00.
     */
    private static void chunk(ByteArrayOutputStream out, String id, byte[] body) {
        out.write(id.getBytes(), 0, 4);
        out.write(body.length);
        out.write(body.length >> 8);
        out.write(body.length >> 16);
        out.write(body.length >> 24);
        out.write(body, 0, body.length);
    }

    /** Reads the whole of {@code data} through {@code extractor}. */
    static PcmTrack extract(Extractor extractor, byte[] data) throws Exception {
        PcmTrack track = new PcmTrack();
        extractor.init(track);
        // A fresh stream over the whole array, so extraction starts at byte 0 even when sniff
        // already read a different reader.
        BufferedStreamReader input = new BufferedStreamReader(new ByteArrayInputStream(data)::read, 0L, data.length);
        PositionHolder position = new PositionHolder();
        // The PositionHolder is passed in but never read, so extraction relies on the input being
        // read straight through.
        while (extractor.read(input, position) == 0) {
        }
        return track;
    }

    /** 16-bit stereo PCM at 8 kHz, with a LIST chunk before the data. */
    private static byte[] wav(int frames) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write("WAVE".getBytes(), 0, 4);
        // A 16-byte body, the size of a plain PCM fmt chunk in the WAV format.
        chunk(body, "fmt ", new byte[]{1, 0, 2, 0, 0x40, 0x1F, 0, 0, 0, 0x7D, 0, 0, 4, 0, 16, 0});
        // An extra chunk between fmt and data that the extractor has to step over to reach the
        // samples.
        chunk(body, "LIST", new byte[]{1, 2, 3, 4});
        chunk(body, "data", new byte[frames * 4]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The RIFF wrapper is written last, so its length covers "WAVE" and all three finished
        // chunks.
        chunk(out, "RIFF", body.toByteArray());
        return out.toByteArray();
    }

    @Test
    public void pcmDataBecomesTimedSamples() throws Exception {
        byte[] data = wav(8000);
        WavExtractor extractor = new WavExtractor();
        // sniff gets its own reader over the same array.
        assertTrue(extractor.sniff(new BufferedStreamReader(new ByteArrayInputStream(data)::read, 0L, data.length)));

        PcmTrack track = extract(extractor, data);

        assertEquals(2, track.format.channelCount);
        assertEquals(8000, track.format.sampleRate);
        // 8000 frames × 4 bytes = 32000, the data chunk alone, so the LIST chunk's bytes never
        // reach the track.
        assertEquals(32000, track.bytes);
        // Samples of a tenth of a second each.
        assertEquals(10, track.samples.size());
        // A tenth of a second is 100000 µs, so the tenth sample (index 9) starts at 9 × 100000 =
        // 900000 µs.
        assertEquals(900000L, track.samples.get(9)[0]);
    }

    @Test
    public void otherRiffFilesAreNotWav() throws Exception {
        byte[] data = wav(10);
        // Index 8 is the first byte of the form type, after the 4-byte "RIFF" id and the 4-byte
        // length, so "WAVE" becomes "AAVE".
        data[8] = 'A';
        assertFalse(new WavExtractor().sniff(new BufferedStreamReader(new ByteArrayInputStream(data)::read, 0L, data.length)));
    }

    @Test
    public void imaAdpcmBlocksAreDecodedToPcm() throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write("WAVE".getBytes(), 0, 4);
        // IMA ADPCM (0x11), mono, 8 kHz, 256-byte blocks of 4-bit samples, 505 frames a block.
        chunk(body, "fmt ", new byte[]{0x11, 0, 1, 0, 0x40, 0x1F, 0, 0, (byte) 0xD7, 0x0F, 0, 0, 0, 1, 4, 0, 2, 0,
                (byte) 0xF9, 1});
        // Four 256-byte blocks, 1024 encoded bytes in all.
        chunk(body, "data", new byte[4 * 256]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        chunk(out, "RIFF", body.toByteArray());
        byte[] data = out.toByteArray();

        PcmTrack track = extract(new WavExtractor(), data);

        // The track receives decoded PCM, 4 × 505 × 2 = 4040 bytes, not the 1024 ADPCM bytes of
        // the data chunk.
        assertEquals(1, track.format.channelCount);
        // Four blocks of 505 16-bit frames.
        assertEquals(4 * 505 * 2, track.bytes);
    }
}
