/*
 * Feeds Mp3Extractor a stream of an ID3 tag, junk bytes and five MPEG audio frames: first to
 * sniff, then, through a fresh reader, to read until read stops returning 0. Track serves both as
 * the extractor output and as every track's sink, so the format, sample times and byte counts all
 * land in one object. The assertions check that only the frames' bytes are counted and that each
 * frame becomes a sample. They also check that the times follow from 1152 samples per frame at
 * 44.1 kHz.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Mp3ExtractorTest {
    /** Keeps the samples' times and the bytes read for them. */
    private static final class Track implements TrackOutputSink, ExtractorOutput {
        final List<Long> times = new ArrayList<>();
        SampleFormat format;
        int bytes;

        /**
         * Every track id maps to this same object, so the test cannot tell tracks apart.
         */
        @Override public TrackOutputSink track(int id, int type) { return this; }
        @Override public void endTracks() { }
        @Override public void setSeekMap(PlaybackControl seekMap) { }
        @Override public void setFormat(SampleFormat format) { this.format = format; }
        /**
         * Ignores part and goes through readData, so sample data is counted in bytes the same way.
         */
        @Override public int readSample(StreamReader3 input, int length, boolean allowEnd, int part) { return readData(input, length, allowEnd); }
        @Override public void outputSample(long timeUs, int flags, int size, int offset, ChunkKey key) { times.add(timeUs); }
        @Override public void consumeData(ByteReader data, int length) { bytes += length; }
        @Override public void appendData(ByteReader data, int length, int part) { bytes += length; }

        @Override
        public int readData(StreamReader3 input, int length, boolean allowEnd) {
            try {
                // Reads into a throw-away buffer; only the count is kept.
                int read = input.read(new byte[length], 0, length);
                bytes += Math.max(read, 0);
                // A read of 0 or less is reported to the extractor as -1; a checked exception
                // becomes an AssertionError so the test fails at once.
                return read <= 0 ? -1 : read;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    private static BufferedStreamReader input(byte[] data) {
        return new BufferedStreamReader(new ByteArrayInputStream(data)::read, 0L, data.length);
    }

    @Test
    public void framesAfterAnId3TagAndJunkAreFoundAndTimed() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An ID3 header with a sync-safe size of 5, then five body bytes: fifteen bytes the
        // extractor must skip.
        out.write(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 5, 1, 2, 3, 4, 5}, 0, 15);
        // A lone 0xFF followed by 0x00 is not a frame sync, so these three bytes must be passed
        // over as junk.
        out.write(new byte[] {0x55, (byte) 0xFF, 0x00}, 0, 3);
        // MPEG-1 layer III, 128 kbit/s, 44.1 kHz, no padding: 417-byte frames of 1152 samples.
        for (int i = 0; i < 5; i++) {
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            // 0x90 selects bitrate index 9 and sample-rate index 0; byte 3 and the rest of the
            // frame stay zero.
            frame[2] = (byte) 0x90;
            out.write(frame, 0, frame.length);
        }
        byte[] data = out.toByteArray();
        Mp3Extractor extractor = new Mp3Extractor(0);
        // sniff gets its own reader, so reading starts from byte 0 on a fresh one whatever sniff
        // consumed.
        assertTrue(extractor.sniff(input(data)));

        Track track = new Track();
        extractor.init(track);
        BufferedStreamReader input = input(data);
        PositionHolder position = new PositionHolder();
        // The loop goes on only while read returns 0 and stops on any other result.
        while (extractor.read(input, position) == 0) {
        }

        assertEquals(5, track.times.size());
        // The fifth frame starts after 4 × 1152 = 4608 samples; 4608 × 1000000 / 44100 = 104489.8,
        // truncated to 104489 µs.
        assertEquals(104489L, (long) track.times.get(4));
        // 2085 bytes: the five frames only, none of the tag or junk.
        assertEquals(5 * 417, track.bytes);
        assertEquals(44100, track.format.sampleRate);
    }
}
