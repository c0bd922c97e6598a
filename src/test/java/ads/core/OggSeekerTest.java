package ads.core;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Ogg seeker reads the pages of a stream to find its length in granules, hence its duration. */
@RunWith(RobolectricTestRunner.class)
public class OggSeekerTest {
    /** An Ogg page with one 10-byte segment; flag 4 marks the last page. */
    private static void page(ByteArrayOutputStream out, long granule, int flags, int sequence) {
        byte[] header = new byte[28];
        header[0] = 'O';
        header[1] = 'g';
        header[2] = 'g';
        header[3] = 'S';
        header[5] = (byte) flags;
        for (int i = 0; i < 8; i++) {
            header[6 + i] = (byte) (granule >>> (8 * i));
        }
        header[18] = (byte) sequence;
        header[26] = 1;
        header[27] = 10;
        out.write(header, 0, header.length);
        out.write(new byte[10], 0, 10);
    }

    @Test
    public void readsTheLastPageForTheDuration() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {1, 2, 3}, 0, 3);
        page(out, 1000, 0, 0);
        page(out, 2000, 0, 1);
        page(out, 48000, 4, 2);
        byte[] data = out.toByteArray();
        BufferedStreamReader input = new BufferedStreamReader(new ByteArrayInputStream(data)::read, 0L, data.length);

        OggSeeker seeker = new OggSeeker(new com.google.android.gms.internal.ads.u3007O_2(48000), 0, data.length, 0, 0, false);

        assertEquals(0L, seeker.open(input));
        assertEquals(48000L, seeker.totalGranules);
        assertEquals(1000000L, seeker.getSeekMap().getPosition());
        assertEquals(-1L, seeker.open(input));
    }
}
