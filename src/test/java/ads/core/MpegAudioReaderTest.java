/*
 * Drives MpegAudioReader through its callbacks in order: format setup with a RecordingTrack,
 * stream start, a queued sample time, then one buffer with five junk bytes and two MPEG audio
 * frames. The frames must come out as two samples of 417 bytes each, timed 1152 samples apart at
 * 44.1 kHz, with the format taken from the first header.
 */
package ads.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.media.TransactionLog;

@RunWith(RobolectricTestRunner.class)
public class MpegAudioReaderTest {
    /** MPEG-1 layer III, 128 kbit/s, 44.1 kHz, joint stereo, no padding: 417 bytes. */
    private static void frame(byte[] stream, int at) {
        // Only the four header bytes are set; the frame body stays zero.
        stream[at] = (byte) 0xFF;
        stream[at + 1] = (byte) 0xFB;
        stream[at + 2] = (byte) 0x90;
        stream[at + 3] = (byte) 0x64;
    }

    @Test
    public void framesAfterJunkBecomeTimedSamples() throws Exception {
        // Five leading bytes, then two back-to-back 417-byte frames at offsets 5 and 422.
        byte[] stream = new byte[5 + 2 * 417];
        stream[0] = (byte) 0xFF; // a lone 0xFF that starts no header
        frame(stream, 5);
        frame(stream, 5 + 417);
        Ac3ReaderTest.RecordingTrack track = new Ac3ReaderTest.RecordingTrack();
        MpegAudioReader reader = new MpegAudioReader("und");
        reader.onFormatRead(track, new TransactionLog(TransactionLog.UNSET, 1, 1));
        reader.onStreamStart();
        reader.onSampleQueued(0L, 4);

        // The whole stream arrives in one buffer, so the reader must skip the junk and find both
        // frames in a single call.
        reader.onBufferReady(new ByteReader(stream, stream.length));

        assertEquals(44100, track.format.sampleRate);
        assertEquals(2, track.format.channelCount);
        assertEquals(2, track.samples.size());
        assertEquals(417L, track.samples.get(0)[2]);
        // The second frame starts 1152 samples in: 1152 × 1000000 / 44100 = 26122 in integer
        // division.
        assertEquals(1152L * 1000000L / 44100L, track.samples.get(1)[0]);
        // 834 bytes, the two frames only; the five junk bytes are not counted.
        assertEquals(2 * 417, track.bytes);
    }
}
