package ads.core;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * An {@code InputStream} which wraps an {@code Iterable<ByteBuffer>}.
 */
public final class ByteBufferInputStream extends InputStream {

  /** The buffer iterator. */
  public Iterator<ByteBuffer> bufferIterator;

  /** The count of buffers. */
  public int bufferCount;

  /** The index of the current buffer. */
  public int bufferIndex;

  /** The buffer byte offset. */
  public int currentOffset;

  /** The current buffer. */
  public ByteBuffer currentBuffer;

  /** If the current buffer has a backing array. */
  public boolean isArray;

  /** The current backing array. */
  public byte[] array;

  /** The offset of the current backing array. */
  public int arrayOffset;

  /** The address of the current buffer. */
  public long address;

  /** @inheritDoc */
  @Override
  public final int read() {
    if (bufferIndex == bufferCount) {
      return -1;
    }
    final int value;
    if (isArray) {
      value = array[currentOffset + arrayOffset] & 0xFF;
      advance(1);
    } else {
      value = com.google.android.gms.internal.ads.u300780oo0_2.Oo0(currentOffset + address) & 0xFF;
      advance(1);
    }
    return value;
  }

  /** Advances the offset relative to the current buffer. */
  public final void advance(final int amount) {
    currentOffset += amount;
    if (currentOffset == currentBuffer.limit()) {
      advanceBuffer();
    }
  }

  /** Advances to the next buffer. */
  public final boolean advanceBuffer() {
    bufferIndex++;
    if (!bufferIterator.hasNext()) {
      return false;
    }
    currentBuffer = bufferIterator.next();
    currentOffset = currentBuffer.position();
    if (currentBuffer.hasArray()) {
      isArray = true;
      array = currentBuffer.array();
      arrayOffset = currentBuffer.arrayOffset();
    } else {
      isArray = false;
      address =
          com.google.android.gms.internal.ads.u300780oo0_2.〇O8.O〇8O08OOo(currentBuffer,
              com.google.android.gms.internal.ads.u300780oo0_2.〇O);
      array = null;
    }
    return true;
  }

  /** @inheritDoc */
  @Override
  public final int read(final byte[] b, final int offset, final int length) {
    if (bufferIndex == bufferCount) {
      return -1;
    }
    int remaining = currentBuffer.limit() - currentOffset;
    if (length < remaining) {
      remaining = length;
    }
    if (isArray) {
      System.arraycopy(array, currentOffset + arrayOffset, b, offset, remaining);
      advance(remaining);
    } else {
      final int position = currentBuffer.position();
      ((Buffer) currentBuffer).position(currentOffset);
      currentBuffer.get(b, offset, remaining);
      ((Buffer) currentBuffer).position(position);
      advance(remaining);
    }
    return remaining;
  }

  /** Public constructor. */
  public ByteBufferInputStream(final Iterable<ByteBuffer> buffers) {
    this.bufferIterator = buffers.iterator();
    this.bufferCount = 0;
    for (final ByteBuffer buffer : buffers) {
      this.bufferCount++;
    }
    this.bufferIndex = -1;
    if (!advanceBuffer()) {
      currentBuffer = Internal.EMPTY_BYTE_BUFFER;
      bufferIndex = 0;
      currentOffset = 0;
      address = 0;
    }
  }
}
