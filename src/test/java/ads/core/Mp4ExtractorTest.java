package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mp4Extractor reads WAV files (RIFF chunks). */
@RunWith(RobolectricTestRunner.class)
public class Mp4ExtractorTest {
    private static void chunk(ByteArrayOutputStream out, String id, byte[] body) {
        out.write(id.getBytes(), 0, 4);
        out.write(body.length);
        out.write(body.length >> 8);
        out.write(body.length >> 16);
        out.write(body.length >> 24);
        out.write(body, 0, body.length);
    }

    /** 16-bit stereo PCM at 8 kHz, with a LIST chunk before the data. */
    private static byte[] wav(int frames) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write("WAVE".getBytes(), 0, 4);
        chunk(body, "fmt ", new byte[]{1, 0, 2, 0, 0x40, 0x1F, 0, 0, 0, 0x7D, 0, 0, 4, 0, 16, 0});
        chunk(body, "LIST", new byte[]{1, 2, 3, 4});
        chunk(body, "data", new byte[frames * 4]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        chunk(out, "RIFF", body.toByteArray());
        return out.toByteArray();
    }

    @Test
    public void pcmDataBecomesTimedSamples() throws Exception {
        byte[] data = wav(8000);
        Mp4Extractor extractor = new Mp4Extractor();
        assertTrue(extractor.sniff(new BufferedStreamReader(new ByteArrayInputStream(data)::read, 0L, data.length)));

        Ac3ReaderTest.RecordingTrack track = new Ac3ReaderTest.RecordingTrack() {
            @Override
            public int readSample(StreamReader3 input, int length, boolean allowEndOfInput, int part) throws java.io.IOException {
                byte[] target = new byte[length];
                int read = input.read(target, 0, length);
                if (read > 0) {
                    bytes += read;
                }
                return read;
            }
        };
        extractor.init(track);
        BufferedStreamReader input = new BufferedStreamReader(new ByteArrayInputStream(data)::read, 0L, data.length);
        PositionHolder position = new PositionHolder();
        while (extractor.read(input, position) == 0) {
        }

        assertEquals(2, track.format.channelCount);
        assertEquals(8000, track.format.sampleRate);
        assertEquals(32000, track.bytes);
        // Samples of a tenth of a second each.
        assertEquals(10, track.samples.size());
        assertEquals(900000L, track.samples.get(9)[0]);
    }

    @Test
    public void otherRiffFilesAreNotWav() throws Exception {
        byte[] data = wav(10);
        data[8] = 'A';
        assertFalse(new Mp4Extractor().sniff(new BufferedStreamReader(new ByteArrayInputStream(data)::read, 0L, data.length)));
    }
}
