/*
 * Feeds an AC-3 reader a buffer that holds junk and then two sync frames, and checks the format
 * and samples it sends to a recording track. The reader gets its track through onFormatRead, then
 * onStreamStart and onSampleQueued, all before any data arrives. It hands sample bytes over
 * through consumeData or appendData and reports each sample with outputSample.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.media.TransactionLog;

@RunWith(RobolectricTestRunner.class)
public class Ac3ReaderTest {
    /** Records what a reader hands to its track. */
    static final class RecordingTrack implements TrackOutputSink, ExtractorOutput {
        SampleFormat format;
        int bytes;
        /**
         * One entry per sample: {timestamp in µs, flags, size in bytes}.
         */
        final List<long[]> samples = new ArrayList<>();

        @Override
        public TrackOutputSink track(int id, int type) {
            // The same object serves as the output and as every track, so whatever the reader
            // creates lands in these fields.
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

        @Override
        public int readSample(StreamReader3 input, int length, boolean allowEndOfInput, int part) {
            // Throws, so any use of the stream-reading paths fails the test; the reader is
            // expected to hand its bytes over through consumeData or appendData.
            throw new UnsupportedOperationException();
        }

        @Override
        public int readData(StreamReader3 input, int length, boolean allowEndOfInput) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void outputSample(long timeUs, int flags, int size, int offset, ChunkKey key) {
            samples.add(new long[]{timeUs, flags, size});
        }

        @Override
        public void consumeData(ByteReader data, int length) {
            // Skips the bytes rather than copying them and keeps only their count.
            appendData(data, length, 0);
        }

        @Override
        public void appendData(ByteReader data, int length, int part) {
            data.skipBytes(length);
            bytes += length;
        }
    }

    /** An AC-3 sync frame: 48 kHz (fscod 0), 64 kbit/s (frmsizecod 8, so 256 bytes), bsid 8, stereo, no LFE. */
    private static byte[] ac3Frame() {
        byte[] frame = new byte[256];
        frame[0] = 0x0B;
        frame[1] = 0x77;
        frame[4] = 0x08;
        frame[5] = 0x40;
        frame[6] = 0x40;
        return frame;
    }

    @Test
    public void syncFramesBecomeSamplesWithTheirFormat() throws Exception {
        RecordingTrack track = new RecordingTrack();
        Ac3Reader reader = new Ac3Reader("und");
        reader.onFormatRead(track, new TransactionLog(TransactionLog.UNSET, 1, 1));
        reader.onStreamStart();
        // Marks the stream's start at time 0, the time the first sample carries below.
        reader.onSampleQueued(0L, 4);

        byte[] frame = ac3Frame();
        // Three zero bytes come first, so the reader has to search for the sync word before it
        // finds the first frame.
        byte[] stream = new byte[frame.length * 2 + 3];
        System.arraycopy(frame, 0, stream, 3, frame.length);
        System.arraycopy(frame, 0, stream, 3 + frame.length, frame.length);
        reader.onBufferReady(new ByteReader(stream, stream.length));

        assertNotNull(track.format);
        assertEquals(48000, track.format.sampleRate);
        assertEquals(2, track.format.channelCount);
        // Both complete frames become samples, including the last one in the buffer.
        assertEquals(2, track.samples.size());
        assertEquals(0L, track.samples.get(0)[0]);
        assertEquals(256L, track.samples.get(0)[2]);
        // 1536 samples at 48 kHz later
        assertEquals(32000L, track.samples.get(1)[0]);
        // 512 = 2 × 256, so the three leading junk bytes never reach the track.
        assertEquals(512, track.bytes);
    }
}
