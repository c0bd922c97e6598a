/*
 * Keeps returned byte arrays for reuse, tracked both in return order and in comparator order, with
 * their total held at or below 4096 bytes. releaseBuffer adds a buffer and evicts the earliest
 * returns while the total is over the limit; allocate hands out the first kept buffer in
 * comparator order that is long enough, or a new array.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class RecycledBufferPool {

    public static final Comparator<byte[]> comparator = new ByteArrayLengthComparator();

    public final List<byte[]> recentBuffers = new ArrayList<>();
    public final List<byte[]> bufferBySize = new ArrayList<>(64);

    public int totalBytes = 0;

    public RecycledBufferPool(int maxSize) {}

    public final void releaseBuffer(byte[] buffer) {
        synchronized (this) {
            if (buffer == null) {
                return;
            }
            int bufferLength = buffer.length;
            // Buffers over 4096 bytes are not kept, so a single kept buffer never exceeds the
            // limit alone.
            if (bufferLength > 4096) {
                return;
            }

            recentBuffers.add(buffer);
            int index = Collections.binarySearch(bufferBySize, buffer, comparator);
            if (index < 0) {
                // Converts binarySearch's negative result to an insertion point; e.g. -3 becomes
                // 2, keeping bufferBySize ordered.
                index = -index - 1;
            }
            bufferBySize.add(index, buffer);
            totalBytes += bufferLength;

            // Drop the least recently returned buffers until the pool fits its limit.
            synchronized (this) {
                while (totalBytes > 4096) {
                    byte[] oldest = recentBuffers.remove(0);
                    bufferBySize.remove(oldest);
                    totalBytes -= oldest.length;
                }
            }
        }
    }

    public final byte[] allocate(int size) {
        synchronized (this) {
            for (int i = 0; i < bufferBySize.size(); ++i) {
                byte[] buffer = bufferBySize.get(i);
                int bufferLength = buffer.length;
                if (bufferLength >= size) {
                    // The buffer may be longer than size; the caller receives its full length.
                    totalBytes -= bufferLength;
                    bufferBySize.remove(i);
                    recentBuffers.remove(buffer);
                    return buffer;
                }
            }
        }
        // Created outside the lock when no kept buffer is long enough.
        return new byte[size];
    }
}
