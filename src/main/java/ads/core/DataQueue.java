/*
 * Tracks stream positions across a linked chain of fixed-size chunks. Writers call preAppend and
 * then advance, discardTo returns chunks behind a position to the pool, and allocate reuses pooled
 * chunks before making new ones. firstNode, readNode and writeNode mark the oldest kept chunk, the
 * read point and the write point, and total is the absolute count of bytes written.
 */
package ads.core;

/**
 * The sample bytes of a {@link SampleQueue}: a chain of {@link MemoryNode}s whose chunks come from, and go
 * back to, a pool.
 */
public final class DataQueue {
    public final ObjectPool chunkPool;
    public MemoryNode firstNode;
    public MemoryNode readNode;
    public MemoryNode writeNode;
    public long total;

    /** Scratch space for reading sample metadata. */
    public final ByteReader scratch = new ByteReader(32);

    public DataQueue(ObjectPool chunkPool) {
        this.chunkPool = chunkPool;
        firstNode = new MemoryNode(0L, 2);
        readNode = firstNode;
        writeNode = firstNode;
    }

    /** Makes room to write; returns how many of {@code length} bytes fit in the write node. */
    public int preAppend(int length) {
        if (!writeNode.initialized) {
            // The write node gets its chunk only on the first write into it, and a successor node
            // starting at its end is linked at the same moment.
            writeNode.initialize(allocate(), new MemoryNode(writeNode.endPosition, 2));
        }
        // Caps the request at the space left in the current chunk: if the node ends at 100 and 90
        // bytes are written, a request of 50 returns 10.
        return (int) Math.min(length, writeNode.endPosition - total);
    }

    /** Takes note of {@code length} written bytes. */
    public void advance(int length) {
        total += length;
        // Moves on only when the chunk is exactly full, so advance must not be given more than
        // preAppend returned.
        if (total == writeNode.endPosition) {
            writeNode = (MemoryNode) writeNode.next;
        }
    }

    /** Hands back the chunks wholly before {@code position}; -1 discards nothing. */
    public void discardTo(long position) {
        if (position == -1L) {
            return;
        }
        // Returns every chunk that ends at or before position; a position inside a chunk keeps
        // that chunk.
        while (position >= firstNode.endPosition) {
            chunkPool.releaseOne((ByteHolder) firstNode.chunk);
            firstNode = firstNode.clear();
        }
        // Keeps the read node from pointing at a chunk that was just returned to the pool.
        if (readNode.startPosition < firstNode.startPosition) {
            readNode = firstNode;
        }
    }

    private ByteHolder allocate() {
        synchronized (chunkPool) {
            // Counts the chunk as handed out whether it is reused or new; the lock covers only the
            // pool access, and a new chunk is created outside it.
            chunkPool.outstanding++;
            if (chunkPool.count > 0) {
                ByteHolder[] items = (ByteHolder[]) chunkPool.items;
                ByteHolder chunk = items[--chunkPool.count];
                items[chunkPool.count] = null;
                return chunk;
            }
        }
        return new ByteHolder(new byte[MemoryNode.CHUNK_SIZE]);
    }
}
