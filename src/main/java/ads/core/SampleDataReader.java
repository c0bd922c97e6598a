/*
 * read copies one sample's bytes, which may span several nodes, into the buffer's data and returns
 * the node where the next read should start. A caller passes the returned node into its next call.
 */
package ads.core;

/** Reads the data of queued samples out of a {@link DataQueue}'s chain of memory nodes. */
public final class SampleDataReader {
    private SampleDataReader() {
    }

    /**
     * Reads the sample that {@code extras} describes (its size in {@code sequence}, its position in
     * {@code timestamp}) from the chain of nodes starting at {@code node} into the buffer; returns the
     * node holding the position after the sample.
     */
    public static MemoryNode read(MemoryNode node, com.google.android.gms.internal.ads.u3007u3007OO_2 buffer,
            WebViewEventSender extras, ByteReader scratch) {
        int remaining = extras.sequence;
        long position = extras.timestamp;
        buffer.ensureSpaceForWrite(remaining);
        // Skips nodes that end at or before the sample's start, so the start must lie within the
        // chain.
        while (position >= node.endPosition) {
            node = (MemoryNode) node.next;
        }
        while (remaining > 0) {
            // Each pass copies up to the end of the current node. With nodes ending at 100 and
            // 200, start 90 and size 30, it copies 10 bytes from the first node, then 20 from the
            // second, ending at 120.
            int length = Math.min(remaining, (int) (node.endPosition - position));
            ByteHolder chunk = (ByteHolder) node.chunk;
            buffer.data.put(chunk.data, node.translateOffset(position), length);
            remaining -= length;
            position += length;
            // Moving on exactly at a node's end means a sample that ends on a boundary returns the
            // following node. A size of zero skips the loop and returns the node holding the
            // start.
            if (position == node.endPosition) {
                node = (MemoryNode) node.next;
            }
        }
        return node;
    }
}
