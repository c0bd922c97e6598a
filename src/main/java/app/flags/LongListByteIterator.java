/*
 * Yields the bytes of a ByteString one at a time, from index 0 up to the size read at
 * construction.
 */
package app.flags;

import ads.core.AbstractByteIterator;

import java.util.NoSuchElementException;

/** An iterator over all bytes in a ByteString. */
public final class LongListByteIterator extends AbstractByteIterator {
  public final ByteString source;
  public int position = 0;
  public final int limit;

  public LongListByteIterator(ByteString source) {
    super(1);
    this.source = source;
    // The size is read only once, and both hasNext and nextByte test the position against this
    // stored copy.
    limit = source.size();
  }

  @Override
  public boolean hasNext() {
    return position < limit;
  }

  @Override
  public byte nextByte() {
    int pos = position;
    if (pos >= limit) {
      throw new NoSuchElementException();
    }
    // The position is advanced before byteAt is called.
    position = pos + 1;
    return source.byteAt(pos);
  }
}
