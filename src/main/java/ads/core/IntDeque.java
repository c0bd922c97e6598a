/*
 * Holds ints in one of three modes that the constructor fixes in value: 2 is a growable
 * ring-buffer queue, while 0 and 1 read packed values from a ByteReader past a 12-byte prefix.
 * Fields change meaning with the mode. In queue mode, reader is the int array, readIndex the head,
 * bitWidth the tail and mask the index mask. In reader modes, bitWidth is the value width, size
 * counts nibble reads and mask keeps the byte being split.
 */
package ads.core;

import java.util.NoSuchElementException;

/**
 * Either a growable int queue or a reader of packed values from a {@link ByteReader},
 * depending on the constructor used.
 */
public final class IntDeque implements Dimensions {
  public int readIndex;
  public int bitWidth;
  public int size;
  public Object reader;
  public int mask;
  // 0 and 1: readers over a ByteReader; 2: int queue.
  public final int value;

  public IntDeque() {
    value = 2;
    readIndex = 0;
    bitWidth = -1;
    size = 0;
    reader = new int[16];
    mask = 15;
  }

  public IntDeque(ReaderHolder holder) {
    value = 0;
    reader = holder.reader;
    ((ByteReader) reader).setPosition(12);
    bitWidth = ((ByteReader) reader).readInt() & 0xFF;
    readIndex = ((ByteReader) reader).readInt();
  }

  public IntDeque(IndexedHolder holder) {
    value = 1;
    reader = holder.handler;
    ((ByteReader) reader).skipBytes(12);
    bitWidth = ((ByteReader) reader).readInt() & 0xFF;
    readIndex = ((ByteReader) reader).readInt();
  }

  @Override
  public int getWidth() {
    switch (value) {
      case 0:
        return readIndex;
      default:
        {
          int width = this.bitWidth;
          if (width == 8) {
            return ((ByteReader) reader).readUnsignedByte();
          } else if (width == 16) {
            return ((ByteReader) reader).readUnsignedShort();
          } else if (size++ % 2 == 0) {
            mask = ((ByteReader) reader).readUnsignedByte();
            return (mask & 0xF0) >> 4;
          } else {
            return mask & 0x0F;
          }
        }
    }
  }

  @Override
  public int getHeight() {
    switch (value) {
      case 0:
        return -1;
      case 1:
        return readIndex;
      default:
        {
          if (size == 0) {
            throw new NoSuchElementException();
          }
          int head = readIndex;
          int element = ((int[]) reader)[head];
          readIndex = (head + 1) & mask;
          size--;
          return element;
        }
    }
  }

  /**
   * Decodes like getWidth but through the peek methods; it still counts in size and overwrites
   * mask, so it shares the nibble alternation with getWidth.
   */
  @Override
  public int getDepth() {
    int value = this.bitWidth;
    if (value == 8) {
      return ((ByteReader) reader).peekByte();
    } else if (value == 16) {
      return ((ByteReader) reader).peekShort();
    } else if (size++ % 2 == 0) {
      mask = ((ByteReader) reader).peekByte();
      return (mask & 0xF0) >> 4;
    } else {
      return mask & 0x0F;
    }
  }

  public void push(int data) {
    // When full, the elements are copied head-to-end, then start-to-head, into a doubled array, so
    // they sit in order from index 0. For example, 16 items grow to capacity 32 with head 0 and
    // tail 15. Capacity stays a power of two, so & mask keeps wrapping indices, and a negative new
    // capacity means the doubling overflowed int.
    if (size == ((int[]) reader).length) {
      int newCapacity = ((int[]) reader).length + ((int[]) reader).length;
      if (newCapacity < 0) {
        throw new IllegalStateException();
      }
      int[] newElements = new int[newCapacity];
      int elementsInFront = ((int[]) reader).length - readIndex;
      System.arraycopy(((int[]) reader), readIndex, newElements, 0, elementsInFront);
      System.arraycopy(((int[]) reader), 0, newElements, elementsInFront, readIndex);
      readIndex = 0;
      bitWidth = size - 1;
      reader = newElements;
      mask = ((int[]) reader).length - 1;
    }
    bitWidth = (bitWidth + 1) & mask;
    ((int[]) reader)[bitWidth] = data;
    size++;
  }

  public boolean isEmpty() {
    return false;
  }
}
