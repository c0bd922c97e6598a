package ads.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * ByteArrayOutputStream that borrows its arrays from a ByteArrayPool: the constructor takes one of
 * at least 256 bytes, growth swaps in a larger pooled array and releases the old one, and close or
 * finalize releases the current array.
 */
public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;

    public PooledByteArrayOutputStream(ByteArrayPool byteArrayPool, int initialSize) {
        this.pool = byteArrayPool;
        this.buf = byteArrayPool.allocate(Math.max(initialSize, 256));
    }

    public final void ensureCapacity(int minCapacity) {
        if (this.count + minCapacity > this.buf.length) {
            // Example: count 300 in a 512-byte buffer plus a 300-byte write needs 600, so a
            // 1200-byte array is taken and the 300 used bytes are copied.
            byte[] allocatedBuffer = this.pool.allocate((this.count + minCapacity) * 2);
            System.arraycopy(this.buf, 0, allocatedBuffer, 0, this.count);
            this.pool.releaseBuffer(this.buf);
            this.buf = allocatedBuffer;
        }
    }

    @Override
    public final void close() throws IOException {
        this.pool.releaseBuffer(this.buf);
        // With buf null, a later write fails in ensureCapacity with NullPointerException.
        this.buf = null;
        super.close();
    }

    @Override
    public final void finalize() {
        this.pool.releaseBuffer(this.buf);
    }

    @Override
    public final synchronized void write(int oneByte) {
        // Capacity is ensured first, so the base write never grows the array itself outside the
        // pool.
        ensureCapacity(1);
        super.write(oneByte);
    }

    @Override
    public final synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }
}
