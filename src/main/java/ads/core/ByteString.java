/*
 * Abstract byte sequence whose subclasses supply storage, size, byte access and copying, while
 * this class adds bounds checks, factories from arrays, strings and streams, concatenation, a
 * cached hash and a text form. Concatenation halves the list of pieces recursively. Results under
 * 128 bytes are copied into one array, larger ones become RopeByteString nodes, and any node too
 * short for its depth is rebuilt.
 */
package ads.core;

import app.strings.Strings;
import text.MessageBuilder;
import app.support.util.LogStringUtils;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import app.parcel3.ParcelMessages;

public abstract class ByteString implements Iterable<Byte>, Serializable {
  public static final ByteString EMPTY;

  public int hash = 0;

  /**
   * Returns end - start when 0 <= start <= end <= length, testing all four signs with one OR, so
   * start 2, end 5, length 10 gives 3. Otherwise it throws for a negative start first, then for
   * end before start, then for end past length.
   */
  public static int checkRange(int start, int end, int length) {
    int end2 = end - start;
    if ((start | end | end2 | (length - end)) >= 0) {
      return end2;
    }
    if (start < 0) {
      throw new IndexOutOfBoundsException(
          MessageBuilder.build("", "", new StringBuilder(32), start, "", ""));
    }
    if (end < start) {
      throw new IndexOutOfBoundsException(
          ParcelMessages.buildMessage(
              "",
              "",
              new StringBuilder(66),
              start,
              "",
              "",
              end));
    }
    throw new IndexOutOfBoundsException(
        ParcelMessages.buildMessage(
            "",
            "",
            new StringBuilder(37),
            end,
            "",
            "",
            length));
  }

  /** Whether this string's tree of pieces is balanced; a flat string always is. */
  public boolean isBalanced() {
    return true;
  }

  /**
   * Throws unless 0 <= index < size; index 4 with size 4 makes size - (index + 1) equal -1, so the
   * OR is negative.
   */
  public static void checkIndex(int index, int size) {
    if ((size - (index + 1) | index) < 0) {
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException(
            LogStringUtils.appendLabeledInt("", "", new StringBuilder(22), index));
      }
      throw new ArrayIndexOutOfBoundsException(
          ParcelMessages.buildMessage(
              "",
              "",
              new StringBuilder(40),
              index,
              "",
              "",
              size));
    }
  }

  /**
   * Joins the next length pieces from iterator, splitting the count in halves (5 becomes 2 and 3)
   * so the recursion depth stays logarithmic; a length below 1 throws.
   */
  public static ByteString balancedConcat(Iterator<ByteString> iterator, int length) {
    if (length <= 0) {
      throw new IllegalArgumentException(String.format(Strings.decode("", ""), length));
    }

    ByteString result;
    if (length == 1) {
      result = iterator.next();
    } else {
      int halfLength = length >>> 1;
      ByteString leftConcat = balancedConcat(iterator, halfLength);
      ByteString rightConcat = balancedConcat(iterator, length - halfLength);
      // Subtracting from Integer.MAX_VALUE keeps the overflow check itself from overflowing.
      if (Integer.MAX_VALUE - leftConcat.size2() < rightConcat.size2()) {
        throw new IllegalArgumentException(
            ParcelMessages.buildMessage("", "", new StringBuilder(53), leftConcat.size2(), "", "", rightConcat.size2()));
      }

      if (rightConcat.size2() == 0) {
        result = leftConcat;
      } else if (leftConcat.size2() == 0) {
        result = rightConcat;
      } else {
        if (leftConcat.size2() + rightConcat.size2() < 128) {
          result = RopeByteString.concatenateByCopy(leftConcat, rightConcat);
        } else {
          // If the left node's right child plus rightConcat is under 128 bytes, only that tail is
          // copied and the left child is reused.
          if (leftConcat instanceof RopeByteString) {
            RopeByteString description = (RopeByteString) leftConcat;
            if (description.right.size2() + rightConcat.size2() < 128) {
              result = new RopeByteString(
                  description.left, RopeByteString.concatenateByCopy(description.right, rightConcat));
              return result;
            }
            // A left-leaning left node that is deeper than rightConcat gets its right child paired
            // with rightConcat, instead of a new level on top.
            if (description.left.getTreeDepth() > description.right.getTreeDepth()
                && description.depth > rightConcat.getTreeDepth()) {
              result = new RopeByteString(
                  description.left, new RopeByteString(description.right, rightConcat));
              return result;
            }
          }

          // A node is kept only if the total length reaches RopeByteString's minimum for the new
          // depth; shorter totals are too deep for their size and are rebuilt below.
          int minLengthForDepth =
              RopeByteString.minLengthForDepth(
                  Math.max(leftConcat.getTreeDepth(), rightConcat.getTreeDepth()) + 1);
          if (leftConcat.size2() + rightConcat.size2() >= minLengthForDepth) {
            result = new RopeByteString(leftConcat, rightConcat);
          } else {
            // Rebuild a balanced rope from the pieces pushed onto the stack.
            TaggedDispatcher stack = new TaggedDispatcher(29, null);
            stack.insertNode(leftConcat);
            stack.insertNode(rightConcat);

            // The first piece popped becomes the rightmost part, and each later one is joined on
            // its left.
            result = (ByteString) ((ArrayDeque<?>) stack.payload).pop();
            while (!((ArrayDeque<?>) stack.payload).isEmpty()) {
              ByteString leftNode = (ByteString) ((ArrayDeque<?>) stack.payload).pop();
              result = new RopeByteString(leftNode, result);
            }
          }
        }
      }
    }

    return result;
  }

  /**
   * checkRange also rejects a negative size or an offset + size that overflows; the copy keeps
   * later writes to bytes out of the result.
   */
  public static ByteString copyFrom(byte[] bytes, int offset, int size) {
    checkRange(offset, offset + size, bytes.length);
    byte[] copy = new byte[size];
    System.arraycopy(bytes, offset, copy, 0, size);
    return new ArrayByteString(copy);
  }

  public static ByteString copyFrom(byte[] bytes) {
    return copyFrom(bytes, 0, bytes.length);
  }

  public static ByteString copyFromUtf8(String text) {
    return new ArrayByteString(text.getBytes(Internal.UTF_8));
  }

  /**
   * Reads to end of stream in chunks that double from 256 up to at most 8192 bytes, each trimmed
   * to the bytes read; a 700-byte stream gives chunks of 256 and 444, then an empty chunk ends it.
   * The stream is not closed here.
   */
  public static ByteString readFrom(InputStream stream) throws IOException {
    ArrayList<ByteString> chunks = new ArrayList<ByteString>();

    int chunkSize = 256;
    while (true) {
      byte[] chunk = new byte[chunkSize];
      int bytesRead = 0;
      while (bytesRead < chunkSize) {
        int count = stream.read(chunk, bytesRead, chunkSize - bytesRead);
        if (count == -1) {
          break;
        }
        bytesRead += count;
      }

      ByteString byteString = bytesRead == 0 ? null : copyFrom(chunk, 0, bytesRead);
      if (byteString == null) {
        return concat2(chunks);
      }

      chunks.add(byteString);
      chunkSize = Math.min(chunkSize + chunkSize, 8192);
    }
  }

  /**
   * A non-Collection iterable is walked once to count and again by balancedConcat, so it must
   * yield the same pieces both times.
   */
  public static ByteString concat2(Iterable<ByteString> byteStrings) {
    int parts;
    if (!(byteStrings instanceof Collection)) {
      parts = 0;
      for (ByteString ignored : byteStrings) {
        parts++;
      }
    } else {
      parts = ((Collection) byteStrings).size();
    }
    if (parts == 0) {
      return EMPTY;
    }
    return balancedConcat(byteStrings.iterator(), parts);
  }

  public abstract byte byteAt(int index);

  public AbstractByteIterator byteIterator() {
    return new AdsValueIterator(this);
  }

  public abstract ByteBuffer asReadOnlyByteBuffer();

  public abstract void copyToInternal(
      byte[] target, int sourceOffset, int targetOffset, int numberToCopy);
  public abstract void writeTo(com.google.android.gms.internal.ads.Oou30070oO_2 output);
  public abstract ByteString substring(int beginIndex, int endIndex);
  public abstract String decodeString(Charset charset);
  public abstract boolean isValidUtf8();
  public abstract int partialIsValidUtf8(int state, int offset, int length);
  public abstract AbstractCodedReader newCodedInput();

  public abstract int getTreeDepth();

  /**
   * Formats with Locale.ROOT the identity hash in hex, the size, and text made from the bytes, cut
   * to the first 47 plus a suffix when size is above 50.
   */
  public final String toString() {
    Locale locale = Locale.ROOT;
    Object[] objArr = new Object[3];
    objArr[0] = Integer.toHexString(System.identityHashCode(this));
    objArr[1] = Integer.valueOf(size2());
    objArr[2] = size2() <= 50 ? com.google.android.gms.internal.ads.u3007u3007O_2.O8〇oO8〇88(this) : com.google.android.gms.internal.ads.u3007u3007O_2.O8〇oO8〇88(substring(0, 47)).concat(Strings.decode("", ""));
    return String.format(locale, Strings.decode("", ""), objArr);
  }

  public boolean isEmpty2() { return size2() == 0; }

  public abstract int partialHash(int h, int offset, int length);

  public abstract int size2();

  /**
   * An empty string returns the shared Internal.EMPTY_BYTES array rather than a new one.
   */
  public final byte[] toByteArray() {
    int size = size2();
    if (size == 0) {
      return Internal.EMPTY_BYTES;
    }
    byte[] result = new byte[size];
    copyToInternal(result, 0, 0, size);
    return result;
  }

  public abstract boolean equals(Object o);

  public abstract byte internalByteAt(int offset);

  @Override
  public final int hashCode() {
    // A hash of 0 means not yet computed; the partialHash result, seeded with the size, is stored
    // as 1 if it is 0 so that it is not recomputed on every call.
    int h = hash;
    if (h == 0) {
      int size = size2();
      h = partialHash(size, 0, size);
      if (h == 0) {
        h = 1;
      }
      hash = h;
    }
    return h;
  }

  static {
    EMPTY = new ArrayByteString(Internal.EMPTY_BYTES);
    // Reading the field makes sure that class is initialized.
    int sdkValue = com.google.android.gms.internal.ads.o0o8o_2.O8〇oO8〇88;
  }

  @Override
  public Iterator iterator() {
    return byteIterator();
  }
}
