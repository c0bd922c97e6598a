/*
 * Static helper only; concatBuffers drains chunks from the head of the queue until the requested
 * length is copied.
 */
package ads.core;

import java.util.Queue;

/** Helpers for reading a whole stream into memory in growing chunks. */
public final class StreamBuffers {
    /** The largest array length the VM reliably allows. */
    public static final int maxArrayLength = 2147483639;

    private StreamBuffers() {
    }

    /** Joins the chunks, in order, into one array of {@code totalLength} bytes (the last chunk may be partly used). */
    public static byte[] concatBuffers(Queue<byte[]> chunks, int totalLength) {
        byte[] result = new byte[totalLength];
        int remaining = totalLength;
        while (remaining > 0) {
            byte[] chunk = chunks.remove();
            int count = Math.min(remaining, chunk.length);
            // Example: totalLength 10 with chunks of 4 and 8 copies 4 bytes to offset 0, then 6 to
            // offset 4, dropping the last 2; too few bytes makes remove throw.
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }
}
