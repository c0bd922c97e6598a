package ads.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AmrParser cuts an AMR stream into its frames, 20 ms each. */
@RunWith(RobolectricTestRunner.class)
public class AmrParserTest {
    @Test
    public void narrowbandFramesBecomeSamplesOfTheirModesSize() throws Exception {
        // Three frames of mode 7 (12.2 kbit/s): a table-of-contents byte and 31 bytes of speech each.
        byte[] data = new byte[3 * 32];
        for (int i = 0; i < data.length; i += 32) {
            data[i] = 0x3C;
        }
        WavExtractorTest.PcmTrack track = WavExtractorTest.extract(new AmrParser(), data);

        assertEquals(3, track.samples.size());
        assertEquals(32L, track.samples.get(2)[2]);
        assertEquals(40000L, track.samples.get(2)[0]);
        assertEquals(8000, track.format.sampleRate);
    }
}
