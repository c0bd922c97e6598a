/*
 * Checks that the AC-3 extractor recognises a raw AC-3 stream that starts with an ID3 tag, turns
 * its sync frames into samples, and rejects a stream with too few frames. Each check builds the
 * bytes with stream and wraps them with input, and it sniffs before reading, as an extractor's
 * caller does.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ac3ExtractorTest {
    /** An ID3 tag of five body bytes, then AC-3 sync frames (48 kHz, 256 bytes each). */
    private static byte[] stream(int frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // These 15 bytes are the whole tag, header and body, so the first sync frame starts at
        // offset 15 and the extractor has to skip past the tag.
        out.write(new byte[]{'I', 'D', '3', 4, 0, 0, 0, 0, 0, 5, 1, 2, 3, 4, 5}, 0, 15);
        for (int i = 0; i < frames; i++) {
            byte[] frame = new byte[256];
            frame[0] = 0x0B;
            frame[1] = 0x77;
            frame[4] = 0x08;
            frame[5] = 0x40;
            frame[6] = 0x40;
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }

    private static BufferedStreamReader input(byte[] data) {
        // Each call wraps a new stream at position 0, so sniffing and reading below each start
        // from the first byte.
        return new BufferedStreamReader(new ByteArrayInputStream(data)::read, 0L, data.length);
    }

    @Test
    public void rawAc3AfterAnId3TagBecomesSamples() throws Exception {
        byte[] data = stream(5);
        Ac3Extractor extractor = new Ac3Extractor();
        assertTrue(extractor.sniff(input(data)));

        Ac3ReaderTest.RecordingTrack track = new Ac3ReaderTest.RecordingTrack();
        extractor.init(track);
        BufferedStreamReader input = input(data);
        PositionHolder position = new PositionHolder();
        // read returns 0 while it has more to do, and the loop ends at its first other result; the
        // assertions expect all five frames to be out by then.
        while (extractor.read(input, position) == 0) {
        }

        assertEquals(5, track.samples.size());
        // Each frame lasts 32000 µs, so the fifth frame starts at 4 × 32000 = 128000 µs.
        assertEquals(128000L, track.samples.get(4)[0]);
        // The tag's 15 bytes are not output; only the frames' 1280 bytes reach the track.
        assertEquals(5 * 256, track.bytes);
    }

    @Test
    public void tooFewSyncFramesAreNotAc3() throws Exception {
        byte[] data = stream(3);
        // Three frames followed by 9000 zero bytes: sniff must not accept this few sync frames as
        // AC-3.
        byte[] padded = new byte[data.length + 9000];
        System.arraycopy(data, 0, padded, 0, data.length);
        assertFalse(new Ac3Extractor().sniff(input(padded)));
    }
}
