/*
 * Wraps a StreamReader3 source so callers can read, skip and peek ahead, holding peeked bytes in
 * peekBuffer until a read or skip consumes them. Consuming calls take from that buffer first, fall
 * back to readSource, and move position by the count consumed. Peeking only moves peekPosition, so
 * getPeekPosition reports position plus the peek cursor. A consuming call that takes buffered
 * bytes resets that cursor to zero through trimBuffer.
 */
package ads.core;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedStreamReader implements StreamReader2 {

    public final StreamReader3 dataSource;

    /**
     * Only reported by getLength; no method here checks reads against it.
     */
    public final long length;
    /**
     * Throwaway destination for bytes that skips pull from the source.
     */
    public final byte[] scratch;

    /**
     * Count of bytes consumed by reads and skips, starting at the given value; peeking never moves
     * it.
     */
    public long position;
    /**
     * Bytes fetched ahead of position live in [0, bufferedLength); the array starts at 64 KiB,
     * grows in ensureCapacity and may be swapped for a smaller one in trimBuffer.
     */
    public byte[] peekBuffer;
    /**
     * Peek cursor counted from the start of peekBuffer; bytes before it have been peeked but not
     * consumed.
     */
    public int peekPosition;
    public int bufferedLength;

    public BufferedStreamReader(StreamReader3 dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.length = length;
        peekBuffer = new byte[64 * 1024];
        scratch = new byte[4 * 1024];
    }

    /** Reads through {@code source}, already opened at {@code position}; its errors pass on unchanged. */
    public BufferedStreamReader(ByteSource source, long position, long length) {
        this((target, offset, readLength) -> {
            try {
                return source.read(target, offset, readLength);
            } catch (java.io.IOException e) {
                throw rethrow(e);
            }
        }, position, length);
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        int bytesRead = 0;
        if (bufferedLength != 0) {
            // Buffered bytes are served without any source read, so fewer than asked can come
            // back, e.g. 3 buffered bytes for a request of 10 returns 3.
            bytesRead = Math.min(bufferedLength, length);
            System.arraycopy(peekBuffer, 0, target, offset, bytesRead);
            trimBuffer(bytesRead);
        }
        if (bytesRead == 0) {
            // A single source read; -1 at end of input is passed back, and advancePosition leaves
            // position unchanged for it.
            bytesRead = readSource(target, offset, length, 0, true);
        }
        advancePosition(bytesRead);
        return bytesRead;
    }

    @Override
    public boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int totalRead = 0;
        if (bufferedLength != 0) {
            totalRead = Math.min(bufferedLength, length);
            System.arraycopy(peekBuffer, 0, target, offset, totalRead);
            trimBuffer(totalRead);
        }
        // readSource returns the running total, so each pass tops up the rest; -1 only comes when
        // nothing was buffered or read and allowEndOfInput is true, otherwise end of input throws
        // EOFException.
        while (totalRead < length && totalRead != -1) {
            totalRead = readSource(target, offset, length, totalRead, allowEndOfInput); }
        advancePosition(totalRead);
        return totalRead != -1;
    }

    @Override
    public void readFully(byte[] target, int offset, int length) {
        readFullyAllowEnd(target, offset, length, false);
    }

    public boolean ensurePeekBuffered(int length, boolean allowEndOfInput) {
        ensureCapacity(length);
        // Bytes already buffered past the cursor count toward length: bufferedLength 10,
        // peekPosition 4, length 8 gives 6, so only 2 more are read into peekBuffer at offset 10.
        int totalRead = bufferedLength - peekPosition;
        while (totalRead < length) {
            totalRead = readSource(peekBuffer, peekPosition, length, totalRead, allowEndOfInput);
            if (totalRead == -1) {
                return false;
            }
            // Updated after every partial read so bufferedLength marks the end of stored data even
            // if a later read throws.
            bufferedLength = peekPosition + totalRead;
        }

        // The cursor moves only once all length bytes are buffered; on false it stays where it
        // was.
        peekPosition += length;
        return true;
    }

    @Override
    public boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!ensurePeekBuffered(length, allowEndOfInput)) {
            return false;
        }
        // ensurePeekBuffered already moved the cursor past the window, so the copy starts length
        // bytes back.
        System.arraycopy(peekBuffer, peekPosition - length, target, offset, length);
        return true;
    }

    public int readSource(byte[] target, int offset, int length, int readLength, boolean allowEndOfInput) {
        try {
            // Thread.interrupted also clears the thread's interrupt flag before it is raised as
            // InterruptedIOException.
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }
            int read = dataSource.read(target, offset + readLength, length - readLength);
            if (read == -1) {
                if (readLength == 0 && allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            // Returns the running total, not just this read's count.
            return readLength + read;
        } catch (Throwable e) {
            // Any failure, checked ones from the source included, propagates unwrapped via
            // rethrow.
            throw rethrow(e);
        }
    }

    public boolean skipFully(int length, boolean allowEndOfInput) {
        int skipped = Math.min(bufferedLength, length);
        trimBuffer(skipped);
        while (skipped < length && skipped != -1) {
            skipped = readSource(scratch, -skipped, Math.min(length, skipped + 4 * 1024), skipped, allowEndOfInput); }

        advancePosition(skipped);
        return skipped != -1;
    }

    @Override
    public void skipFully(int length) {
        skipFully(length, false);
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        peekFullyAllowEnd(target, offset, length, false);
    }

    public void ensureCapacity(int length) {
        // Room is needed past the peek cursor; when short, the new size comes from
        // BuildInfo2.computeBufferSize given double the current size and two sizes above
        // requiredLength, and Arrays.copyOf keeps the stored bytes.
        int requiredLength = peekPosition + length;
        if (requiredLength > peekBuffer.length) {
            int newCapacity =
                BuildInfo2.computeBufferSize(
                    peekBuffer.length * 2, 64 * 1024 + requiredLength, requiredLength + 512 * 1024);
            peekBuffer = Arrays.copyOf(peekBuffer, newCapacity);
        }
    }

    @Override
    public void advancePeekPosition(int length) {
        ensurePeekBuffered(length, false);
    }

    @Override
    public int peek(byte[] target, int offset, int length) {
        ensureCapacity(length);
        int peekBufferRemainingBytes = bufferedLength - peekPosition;
        int bytesPeeked;
        // With nothing peeked ahead, one source read of up to length bytes extends the buffer;
        // otherwise only already buffered bytes are returned, without touching the source.
        if (peekBufferRemainingBytes == 0) {
            bytesPeeked = readSource(peekBuffer, peekPosition, length, 0, true);
            if (bytesPeeked == -1) {
                return -1;
            }
            bufferedLength += bytesPeeked;
        } else {
            bytesPeeked = Math.min(length, peekBufferRemainingBytes);
        }
        System.arraycopy(peekBuffer, peekPosition, target, offset, bytesPeeked);
        peekPosition += bytesPeeked;
        return bytesPeeked;
    }

    @Override
    public int skip(int length) {
        int bytesSkipped = Math.min(bufferedLength, 1);
        trimBuffer(bytesSkipped);
        if (bytesSkipped == 0) {
            bytesSkipped = readSource(scratch, 0, Math.min(1, scratch.length), 0, true);
        }
        advancePosition(bytesSkipped);
        return bytesSkipped;
    }

    public void trimBuffer(int bytesConsumed) {
        // bytesConsumed must not exceed bufferedLength, since the copy below starts at that
        // offset.
        bufferedLength -= bytesConsumed;
        // Consuming drops peek progress, so the cursor restarts at the new front of the buffer.
        peekPosition = 0;
        byte[] newPeekBuffer = peekBuffer;
        // Shrinks when more than 512 KiB would sit unused: a 600 KiB array left holding 10 KiB is
        // replaced by a 74 KiB one (10 + 64).
        if (bufferedLength < peekBuffer.length - 512 * 1024) {
            newPeekBuffer = new byte[bufferedLength + 64 * 1024];
        }
        System.arraycopy(peekBuffer, bytesConsumed, newPeekBuffer, 0, bufferedLength);
        peekBuffer = newPeekBuffer;
    }

    public void advancePosition(int length) {
        // An end-of-input result of -1 must not move position.
        if (length != -1) {
            position += length;
        }
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public long getPeekPosition() {
        return position + peekPosition;
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = 0;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
