/*
 * Writes samples into the FooterInfo sample queue the way an extractor would: bytes with
 * appendData first, then metadata with outputSample. It checks what the queue keeps, how seekTo
 * moves its read position and what reset does.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FooterInfoTest {

    private static SampleFormat videoFormat() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = "video/avc";
        builder.bitrate = 800000;
        return new SampleFormat(builder);
    }

    /** Writes a sample of {@code size} bytes at {@code timeUs}, as an extractor does. */
    private static void write(FooterInfo queue, long timeUs, int flags, int size) {
        // Data must come before its outputSample, which describes the bytes just appended.
        queue.appendData(new ByteReader(new byte[size], size), size, 0);
        queue.outputSample(timeUs, flags, size, 0, null);
    }

    /** Samples at 0..4 ms of 100 bytes each; key frames at 0 and 3 ms. */
    private static FooterInfo queueWithSamples() {
        FooterInfo queue = new FooterInfo(new ObjectPool(0));
        queue.setFormat(videoFormat());
        for (int i = 0; i < 5; i++) {
            write(queue, i * 1000L, i == 0 || i == 3 ? 1 : 0, 100);
        }
        return queue;
    }

    @Test
    public void writtenSamplesAreQueuedFromTheFirstKeyFrame() {
        FooterInfo queue = new FooterInfo(new ObjectPool(0));
        assertNull(queue.getOwner());

        queue.setFormat(videoFormat());
        write(queue, 0L, 0, 50);
        write(queue, 1000L, 1, 100);

        assertEquals("video/avc", queue.getOwner().typeName);
        assertEquals(800000, queue.getOwner().rank);
        // The first sample is not a key frame, so it is dropped and only the key frame at 1000 µs
        // is queued.
        assertEquals(1, queue.buffer.count);
        // The queued sample's data starts at byte 50, after the 50 bytes of the dropped sample.
        assertEquals(50L, queue.buffer.sequences[0]);
        // All 150 appended bytes still count in the data queue's total.
        assertEquals(150L, queue.dataQueue.total);
        assertEquals(1000L, queue.getLargestQueuedTimestampUs());
    }

    @Test
    public void seekGoesToTheLastKeyFrameBeforeTheTime() {
        FooterInfo queue = queueWithSamples();

        // The last key frame at or before 4500 µs is the one at 3000 µs, sample 3.
        assertTrue(queue.seekTo(4500L, true));
        assertEquals(3, queue.buffer.generation);
        // Samples 3 and 4 remain.
        assertEquals(2, queue.buffer.count);
        // 300 bytes = the three samples of 100 bytes before that key frame.
        assertEquals(300L, queue.droppedPosition);
    }

    @Test
    public void seekOutsideTheQueueMovesNothing() {
        FooterInfo queue = queueWithSamples();

        // 9000 µs lies past the last sample, at 4000 µs.
        assertFalse(queue.seekTo(9000L, false));
        // -1 lies before the first sample, so even with true nothing moves.
        assertFalse(queue.seekTo(-1L, true));
        assertEquals(0, queue.buffer.generation);
        assertEquals(5, queue.buffer.count);
    }

    @Test
    public void aDisabledQueueKeepsNothing() {
        FooterInfo queue = queueWithSamples();

        queue.reset();
        assertEquals(0, queue.buffer.count);
        write(queue, 5000L, 1, 100);
        assertEquals(0, queue.buffer.count);
        // 500 is the five earlier samples' bytes; the 100 bytes written after reset are not added.
        assertEquals(500L, queue.dataQueue.total);

        queue.setEnabled(true);
        // Re-enabling leaves the queue empty, so no timestamp is queued yet.
        assertEquals(Long.MIN_VALUE, queue.getLargestQueuedTimestampUs());
    }
}
