/*
 * Nodes form a singly linked list over a stream, each covering 65536 positions from startPosition;
 * initialize attaches a chunk and a successor, and clear detaches both and hands back the
 * successor.
 */
package ads.core;

/** One 65536-byte stretch of a {@link DataQueue}'s stream, holding its chunk once written to. */
public final class MemoryNode {
    public static final int CHUNK_SIZE = 65536;

    public final long startPosition;
    public final long endPosition;
    public final int kind;
    public boolean initialized;
    public Object chunk;
    public Object next;

    public MemoryNode(long startPosition, int kind) {
        this.startPosition = startPosition;
        // The end is exclusive; e.g. a node starting at 131072 ends at 196608.
        this.endPosition = startPosition + CHUNK_SIZE;
        this.kind = kind;
    }

    /** Gives the node its chunk and the node that follows it. */
    public void initialize(ByteHolder chunk, MemoryNode next) {
        this.chunk = chunk;
        this.next = next;
        this.initialized = true;
    }

    /** The offset in this node's chunk of an absolute stream position. */
    public int translateOffset(long absolutePosition) {
        // Meaningful only for positions inside this node; e.g. position 70000 in the node starting
        // at 65536 gives 4464.
        return (int) (absolutePosition - startPosition);
    }

    /** Drops the chunk and returns the next node. */
    public MemoryNode clear() {
        // Both references are nulled, so the dropped node holds neither its chunk nor the rest of
        // the list; initialized stays true.
        chunk = null;
        MemoryNode following = (MemoryNode) next;
        next = null;
        return following;
    }
}
