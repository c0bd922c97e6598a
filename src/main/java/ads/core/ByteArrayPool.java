/*
 * Pools released byte arrays under a byte budget, keeping each array in two lists: one sorted by
 * length for lookups and one in release order for eviction. Both methods are synchronized, so the
 * lists and currentSize always change together.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/** Keeps released byte arrays, up to a total size, to hand them out again instead of allocating. */
public final class ByteArrayPool {
    public static final Comparator<byte[]> BY_SIZE = (first, second) -> first.length - second.length;
    public final List<byte[]> buffersByLastUse = new LinkedList<>();
    public final List<byte[]> buffersBySize = new ArrayList<>(64);
    public int currentSize;
    public final int sizeLimit;

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /** A kept array of at least {@code length} bytes, or a new one. */
    public final synchronized byte[] allocate(int length) {
        for (int i = 0; i < buffersBySize.size(); i++) {
            byte[] buffer = buffersBySize.get(i);
            // Because buffersBySize is sorted ascending, the first match is the smallest kept
            // array that fits; it may be longer than length.
            if (buffer.length >= length) {
                currentSize -= buffer.length;
                buffersBySize.remove(i);
                buffersByLastUse.remove(buffer);
                return buffer;
            }
        }
        return new byte[length];
    }

    /** Keeps {@code buffer} for reuse; the least recently kept arrays go when over the limit. */
    public final synchronized void releaseBuffer(byte[] buffer) {
        // Null arrays and arrays bigger than the whole budget are never kept.
        if (buffer == null || buffer.length > sizeLimit) {
            return;
        }
        buffersByLastUse.add(buffer);
        // binarySearch returns -(insertion point) - 1 when no equal length exists; the next step
        // turns that back into the insertion point so the list stays sorted.
        int position = Collections.binarySearch(buffersBySize, buffer, BY_SIZE);
        if (position < 0) {
            position = -position - 1;
        }
        buffersBySize.add(position, buffer);
        currentSize += buffer.length;
        // Example: limit 100 holding a 60-byte array, releasing a 50-byte one makes 110, so the
        // 60-byte array is dropped and 50 remains.
        while (currentSize > sizeLimit) {
            byte[] oldest = buffersByLastUse.remove(0);
            buffersBySize.remove(oldest);
            currentSize -= oldest.length;
        }
    }
}
