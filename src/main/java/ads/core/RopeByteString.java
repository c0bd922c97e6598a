/*
 * Represents a byte string as a binary tree node that joins a left and a right string without
 * copying them. Each index or range operation compares against leftLength and either forwards to
 * one child, shifting right-side offsets down by leftLength, or splits the work so the right part
 * continues from the left part's result. Length and depth are fixed at construction, and
 * isBalanced checks them against a Fibonacci table. Equality and coded input walk the leaves in
 * order, through PieceIterator and through an explicit stack of ancestors.
 */
package ads.core;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RopeByteString extends ByteString {
  /**
   * Lookup table for minLengthForDepth, ending in Integer.MAX_VALUE at index 46; any depth of 47
   * or more also maps to that cap.
   */
  public static final int[] FIBONACCI = new int[] {
    1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181, 6765, 10946,
    17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578,
    5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141, 267914296,
    433494437, 701408733, 1134903170, 1836311903, Integer.MAX_VALUE
  };

  /**
   * Cached size of left, so routing an index never has to ask the left subtree for its size.
   */
  public final int leftLength;
  public final ByteString left;
  public final ByteString right;

  /**
   * Left size plus right size; it is the bound for byteAt and substring and the value returned by
   * size2.
   */
  public final int totalLength;

  public final int depth;

  public RopeByteString(ByteString left, ByteString right) {
    this.left = left;
    this.right = right;
    this.leftLength = left.size2();
    this.totalLength = right.size2() + this.leftLength;
    // One more than the deeper child, so children of depth 2 and 5 give this node depth 6.
    this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
  }

  // Copies both strings into a single flat byte array.
  public static ByteString concatenateByCopy(ByteString left, ByteString right) {
    int leftSize = left.size2();
    int rightSize = right.size2();
    int newLength = leftSize + rightSize;
    byte[] bytes = new byte[newLength];
    // The left part is checked against its source and against the new array before it is written
    // at offset 0, and the right part is then written starting at leftSize. For example, sizes 3
    // and 4 give a 7-byte array with the right bytes at indexes 3 to 6.
    ByteString.checkRange(0, leftSize, left.size2());
    ByteString.checkRange(0, leftSize, newLength);
    // A zero-length side is skipped, so an empty string is never asked to copy.
    if (leftSize > 0) {
      left.copyToInternal(bytes, 0, 0, leftSize);
    }
    ByteString.checkRange(0, rightSize, right.size2());
    ByteString.checkRange(leftSize, newLength, newLength);
    if (rightSize > 0) {
      right.copyToInternal(bytes, 0, leftSize, rightSize);
    }
    return new ArrayByteString(bytes);
  }

  @Override
  public final byte byteAt(int index) {
    // Bounds are checked once here; internalByteAt and the children's internal reads assume the
    // index is already valid.
    checkIndex(index, totalLength);
    return internalByteAt(index);
  }

  @Override
  public final byte internalByteAt(int index) {
    // With leftLength 5, index 3 reads left index 3, and index 7 reads right index 2.
    if (index < leftLength) {
      return left.internalByteAt(index);
    }
    return right.internalByteAt(index - leftLength);
  }

  @Override
  public final int size2() {
    return totalLength;
  }

  @Override
  public final ByteBuffer asReadOnlyByteBuffer() {
    // Wraps the single array from toByteArray in a read-only buffer instead of exposing the leaves
    // one by one.
    return ByteBuffer.wrap(toByteArray()).asReadOnlyBuffer();
  }

  @Override
  public final int getTreeDepth() {
    return depth;
  }

  @Override
  public final boolean isBalanced() {
    // A rope of depth 4 needs at least FIBONACCI[4] = 5 bytes, so a 4-byte rope of depth 4 counts
    // as unbalanced.
    return totalLength >= minLengthForDepth(depth);
  }

  // Smallest length a balanced rope of the given depth may have.
  public static int minLengthForDepth(int depth) {
    // Integer.MAX_VALUE can only be matched, never exceeded, so past the table only a rope of
    // exactly that length counts as balanced.
    if (depth >= FIBONACCI.length) {
      return Integer.MAX_VALUE;
    } else {
      return FIBONACCI[depth];
    }
  }

  @Override
  public final void copyToInternal(
      byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {

    // There are three cases: the range lies wholly left, lies wholly right (offset shifted by
    // leftLength), or straddles both. For example, with leftLength 5, offset 3 and 6 bytes, 2
    // bytes come from the left child and 4 from right index 0, written 2 places further on in the
    // target.
    if (sourceOffset + numberToCopy
        <= leftLength) {
      left.copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
    } else if (sourceOffset
        >= leftLength) {
      right.copyToInternal(target, sourceOffset - leftLength, targetOffset, numberToCopy);
    } else {
      int leftPart = leftLength - sourceOffset;
      left.copyToInternal(target, sourceOffset, targetOffset, leftPart);
      right.copyToInternal(target, 0, targetOffset + leftPart, numberToCopy - leftPart);
    }
  }

  @Override
  public final void writeTo(com.google.android.gms.internal.ads.Oou30070oO_2 output) {
    // Writing left before right keeps the output in byte order.
    left.writeTo(output);
    right.writeTo(output);
  }

  @Override
  public final String decodeString(Charset charset) {
    // Decoding one contiguous array lets a multi-byte character that crosses two leaves decode as
    // a single character.
    byte[] bytes = toByteArray();
    return new String(bytes, charset);
  }

  @Override
  public final boolean isValidUtf8() {
    // The state left over after the left child is carried into the right, so a UTF-8 sequence
    // split across the boundary is still checked; only a final state of 0 counts as valid.
    int state = left.partialIsValidUtf8(0, 0, leftLength);
    int toInspect = right.partialIsValidUtf8(state, 0, right.size2());
    return toInspect == 0;
  }

  @Override
  public final int partialIsValidUtf8(int state, int offset, int length) {
    final int toInspect;
    // Routing matches copyToInternal; in the straddling case the left part's returned state is the
    // starting state for the right part.
    if (offset + length <= leftLength) {
      return left.partialIsValidUtf8(state, offset, length);
    } else if (offset >= leftLength) {
      return right.partialIsValidUtf8(state, offset - leftLength, length);
    }
    toInspect = leftLength - offset;
    int leftState = left.partialIsValidUtf8(state, offset, toInspect);
    return right.partialIsValidUtf8(leftState, 0, length - toInspect);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteString)) {
      return false;
    }

    ByteString otherByteString = (ByteString) other;
    // The cheap checks come first: lengths must match, two empty strings are equal, and cached
    // hashes rule out equality only when both are nonzero and differ.
    if (totalLength != otherByteString.size2()) {
      return false;
    }
    if (totalLength == 0) {
      return true;
    }

    int thisHash = hash;
    int thatHash = otherByteString.hash;
    if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
      return false;
    }
    return equalsFragments(otherByteString);
  }

  // Compares both strings leaf by leaf, each step covering the shorter remaining piece.
  private boolean equalsFragments(ByteString other) {
    int thisOffset = 0;
    PieceIterator thisIter = new PieceIterator(this);
    AbstractSource thisString = thisIter.next();
    int thatOffset = 0;
    PieceIterator thatIter = new PieceIterator(other);
    AbstractSource thatString = thatIter.next();
    int pos = 0;
    while (true) {
      int thisRemaining = thisString.size2() - thisOffset;
      int thatRemaining = thatString.size2() - thatOffset;
      int bytesToCompare = Math.min(thisRemaining, thatRemaining);

      // Each step finishes at least one piece and resets its offset to 0, so one of the two
      // offsets is always 0, and the piece starting at 0 is the one that calls readSample.
      boolean stillEqual =
          (thisOffset == 0)
              ? thisString.readSample(thatString, thatOffset, bytesToCompare)
              : thatString.readSample(thisString, thisOffset, bytesToCompare);
      if (!stillEqual) {
        return false;
      }
      pos += bytesToCompare;
      // Equal lengths were already checked, so reaching totalLength means every byte matched;
      // going past it means the pieces disagreed with their sizes, which throws.
      if (pos >= totalLength) {
        if (pos == totalLength) {
          return true;
        }
        throw new IllegalStateException();
      }
      // A fully used piece is replaced by its iterator's next piece, and a partly used one
      // advances its offset. With pieces of 4 and 6 bytes, 4 bytes are compared, this side moves
      // to its next piece, and the other side's offset becomes 4.
      if (bytesToCompare
          == thisRemaining) {
        thisString = thisIter.next();
        thisOffset = 0;
      } else {
        thisOffset += bytesToCompare;
      }
      if (bytesToCompare
          == thatRemaining) {
        thatString = thatIter.next();
        thatOffset = 0;
      } else {
        thatOffset += bytesToCompare;
      }
    }
  }

  @Override
  public final Iterator<Byte> iterator() {
    return new RopeByteIterator(this);
  }

  @Override
  public final AbstractByteIterator byteIterator() {
    return new RopeByteIterator(this);
  }

  @Override
  public final int partialHash(int h, int offset, int length) {
    if (offset + length <= leftLength) {
      return left.partialHash(h, offset, length);
    } else if (offset >= leftLength) {
      return right.partialHash(h, offset - leftLength, length);
    } else {
      int toInspect = leftLength - offset;
      int leftPartialHash = left.partialHash(h, offset, toInspect);
      return right.partialHash(leftPartialHash, 0, length - toInspect);
    }
  }

  @Override
  public final AbstractCodedReader newCodedInput() {
    ArrayList<ByteBuffer> buffers = new ArrayList<>();
    // Walks the leaves from left to right; leaves after the first are skipped when empty.
    ArrayDeque<RopeByteString> breadCrumbs = new ArrayDeque<>(depth);
    // Each ancestor is pushed while descending left edges, so popping one and taking its right
    // child gives the next subtree in order.
    breadCrumbs.push(this);
    ByteString node = left;
    while (node instanceof RopeByteString) {
      RopeByteString rope = (RopeByteString) node;
      breadCrumbs.push(rope);
      node = rope.left;
    }
    ByteString current = (AbstractSource) node;
    while (current != null) {
      if (current == null) {
        throw new NoSuchElementException();
      }
      ByteString next;
      do {
        next = null;
        // An empty stack leaves next null; the break skips the size check, and the outer loop ends
        // once the current leaf is added.
        if (breadCrumbs.isEmpty()) {
          break;
        }
        // This takes the right child of the nearest unvisited ancestor and descends its left edges
        // to a leaf, repeating while that leaf is empty.
        ByteString child = breadCrumbs.pop().right;
        while (child instanceof RopeByteString) {
          RopeByteString rope = (RopeByteString) child;
          breadCrumbs.push(rope);
          child = rope.left;
        }
        next = (AbstractSource) child;
      } while (next.size2() == 0);
      buffers.add(current.asReadOnlyByteBuffer());
      current = next;
    }

    // Bit 1: array-backed, bit 2: direct, bit 4: any other buffer.
    int flags = 0;
    int totalSize = 0;
    for (ByteBuffer buffer : buffers) {
      totalSize += buffer.remaining();
      if (buffer.hasArray()) {
        flags |= 1;
        continue;
      }
      if (buffer.isDirect()) {
        flags |= 2;
        continue;
      }
      flags |= 4;
    }
    AbstractCodedReader input;
    // The list decoder is used only when every buffer is direct, with flags exactly 2; any
    // array-backed or other buffer sends all the data through a stream decoder.
    if (flags == 2) {
      input = new DirectBufferListDecoder(buffers, totalSize);
    } else {
      ByteBufferInputStream stream = new ByteBufferInputStream(buffers);
      input = new StreamDecoder(stream);
    }
    return input;
  }

  @Override
  public final ByteString substring(int beginIndex, int endIndex) {
    // The returned length drives the shortcuts: zero gives EMPTY, and the full length returns this
    // rope without building a new node.
    int length = checkRange(beginIndex, endIndex, totalLength);

    if (length == 0) {
      return EMPTY;
    }
    if (length == totalLength) {
      return this;
    }
    // A range inside one child is delegated without a new node; a range that straddles both joins
    // the left tail to the right head. For example, with leftLength 5, range 3 to 8 joins left 3
    // to 5 with right 0 to 3.
    if (endIndex
        <= leftLength) {
      return left.substring(beginIndex, endIndex);
    } else if (beginIndex
        >= leftLength) {
      return right.substring(beginIndex - leftLength, endIndex - leftLength);
    } else {
      ByteString leftSub = left.substring(beginIndex, left.size2());
      ByteString rightSub = right.substring(0, endIndex - leftLength);
      return new RopeByteString(leftSub, rightSub);
    }
  }
}
