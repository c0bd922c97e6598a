/*
 * Fills a SampleQueue with three 100-byte samples at 0, 1000 and 2000 microseconds, seeks to the
 * second one and checks that discardToRead drops only the sample before the read position. It also
 * checks that readData throws EOFException when the input ends and the end is not allowed.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleQueueTest {

    @Test
    public void discardToReadKeepsTheSamplesNotYetRead() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = "audio/mpeg";
        SampleQueue queue = new SampleQueue(new ObjectPool(0), null, null, null);
        // The format is set before any data is appended.
        queue.setFormat(new SampleFormat(builder));
        for (int i = 0; i < 3; i++) {
            queue.appendData(new ByteReader(new byte[100], 100), 100, 0);
            queue.outputSample(i * 1000L, 1, 100, 0, null);
        }
        // A sample with timestamp 1000 exists, so the seek succeeds and the read position moves to
        // the second sample.
        assertTrue(queue.seekTo(1000L, false));

        queue.discardToRead();

        // Three samples, less the one before the read position, leaves 2.
        assertEquals(2, queue.length);
        assertEquals(1000L, queue.timestamps[queue.getRelativeIndex(0)]);
    }

    @Test(expected = java.io.EOFException.class)
    public void readDataAtTheEndThrowsUnlessTheEndIsAllowed() {
        SampleQueue queue = new SampleQueue(new ObjectPool(0), null, null, null);
        // The reader returns -1 to signal the end of input, and false disallows that end, so the
        // call has to throw.
        queue.readData((target, offset, length) -> -1, 10, false);
    }
}
