/*
 * An output stream that collects written bytes into a list of blocks plus a current buffer, and
 * joins them into one byte string on demand. Writes fill the current buffer. When it is full,
 * expand moves it into the block list and allocates a new buffer whose size grows with the bytes
 * stored so far. toBuffer seals the current contents into the list and returns the concatenation
 * of every block. write, toBuffer and toString synchronize on the instance, and expand relies on
 * being called from inside those locked writes.
 */
package ads.core;

import java.io.OutputStream;
import java.util.ArrayList;

import strings.StringDecoder;

public final class ChunkedByteBuffer extends OutputStream {

  /**
   * Installed after a full buffer is handed to the block list, so the next single-byte write finds
   * count equal to length and calls expand.
   */
  public static final byte[] EMPTY_BUFFER = new byte[0];

  public final ArrayList<ByteString> blocks = new ArrayList<>();
  public final int blockSize;

  public byte[] buffer;
  /**
   * Bytes already moved into blocks; flushedBytes plus count is the total written so far.
   */
  public int flushedBytes;
  public int count;

  public ChunkedByteBuffer(int initialCapacity) {
    this.blockSize = 128;
    this.buffer = new byte[128];
  }

  public final synchronized ByteString toBuffer() {
    final int remaining = count;
    final byte[] currentBuffer = buffer;
    final int bufferLength = currentBuffer.length;

    // A partly filled buffer is copied to a trimmed array and kept for reuse, e.g. count 40 of 128
    // adds a 40-byte block. A full buffer is added as is and then replaced, because the block list
    // now shares it.
    if (remaining < bufferLength) {
      if (remaining > 0) {
        final byte[] trimmed = new byte[remaining];
        System.arraycopy(currentBuffer, 0, trimmed, 0, Math.min(bufferLength, remaining));
        blocks.add(new ArrayByteString(trimmed));
      }
    } else {
      blocks.add(new ArrayByteString(currentBuffer));
      buffer = EMPTY_BUFFER;
    }

    flushedBytes += count;
    count = 0;

    // Blocks are never cleared, so each call returns everything written since construction.
    return ByteString.concat2(blocks);
  }

  @Override
  public final String toString() {
    final Object[] params = new Object[2];
    params[0] = Integer.toHexString(System.identityHashCode(this));
    synchronized (this) {
      // Read under the lock so the two counters are taken together.
      params[1] = flushedBytes + count;
    }
    return String.format(StringDecoder.decode("", ""), params);
  }

  @Override
  public final synchronized void write(int singleByte) {
    if (count == buffer.length) {
      expand(1);
    }
    buffer[count++] = (byte) singleByte;
  }

  // Stores the full buffer as a block and starts a new one of at least the given size.
  public final void expand(int extra) {
    blocks.add(new ArrayByteString(buffer));
    flushedBytes += buffer.length;
    // The new capacity is the largest of 128, the needed extra, and half the bytes flushed so far;
    // e.g. after 1024 flushed bytes the next buffer holds 512.
    final int desiredCapacity = Math.max(blockSize, Math.max(extra, flushedBytes >>> 1));
    buffer = new byte[desiredCapacity];
    count = 0;
  }

  @Override
  public final synchronized void write(byte[] source, int srcBegin, int srcEnd) {
    final int remaining = buffer.length - count;
    // If the bytes fit, they are copied in whole. Otherwise the free space is filled, expand is
    // called with the overflow, and the rest goes to the start of the new buffer; e.g. 100 bytes
    // with 30 free copies 30, allocates at least 70, and leaves count at 70.
    if (srcEnd <= remaining) {
      System.arraycopy(source, srcBegin, buffer, count, srcEnd);
      count += srcEnd;
    } else {
      System.arraycopy(source, srcBegin, buffer, count, remaining);
      final int overflow = srcEnd - remaining;
      expand(overflow);
      System.arraycopy(source, srcBegin + remaining, buffer, 0, overflow);
      count = overflow;
    }
  }
}
