/*
 * Byte sequence backed by one whole byte array, with getOffset() fixed at 0. Reads, copies,
 * charset decoding, UTF-8 checks, hashing and read-only buffers all index the array as getOffset()
 * plus a relative index. Substrings share the array rather than copying it. Equality checks sizes
 * and cached hashes before it compares bytes.
 */
package ads.core;

import app.text.StringDecoder;
import com.google.android.gms.internal.ads.Oou30070oO_2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public class ArrayByteString extends AbstractSource {
  public final byte[] bytes;

  public ArrayByteString(byte[] bytes) {
    // A null array fails here with NullPointerException, so the other methods use bytes without a
    // null check.
    this.bytes = Objects.requireNonNull(bytes);
  }

  @Override
  public byte internalByteAt(int index) {
    return this.bytes[index];
  }

  @Override
  public byte byteAt(int index) {
    return this.bytes[index];
  }

  @Override
  public int size2() {
    return this.bytes.length;
  }

  public int getOffset() {
    return 0;
  }

  @Override
  public void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int length) {
    System.arraycopy(this.bytes, sourceOffset, target, targetOffset, length);
  }

  @Override
  public final void writeTo(Oou30070oO_2 output) {
    ((ProtoWriter2) output).writeBytes(bytes, getOffset(), size2());
  }

  @Override
  public final String decodeString(Charset charset) {
    return new String(this.bytes, getOffset(), size2(), charset);
  }

  @Override
  public final int partialIsValidUtf8(int state, int offset, int length) {
    int index = getOffset() + offset;
    // The relative offset becomes absolute start and end indexes into the array, and the incoming
    // state value is passed through unchanged.
    return Utf8Util.utf8Processor.incompleteState(
        state, this.bytes, index, length + index);
  }

  @Override
  public final boolean isValidUtf8() {
    int index = getOffset();
    return Utf8Util.isValidUtf8(bytes, index, index + size2());
  }

  @Override
  public final ByteString substring(int offset, int to) {
    int length = checkRange(offset, to, size2());

    // A zero length returns the shared EMPTY value; otherwise the slice reuses this same array
    // from the shifted start.
    return length == 0
        ? ByteString.EMPTY
        : new ByteArraySlice(bytes, getOffset() + offset, length);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteString)) {
      return false;
    }
    if (size2() != ((ByteString) other).size2()) {
      return false;
    }
    if (size2() == 0) {
      return true;
    }
    if (other instanceof ArrayByteString) {
      ArrayByteString that = (ArrayByteString) other;
      int thisHash = this.hash;
      int thatHash = that.hash;
      // Differing hashes prove inequality only when both are non-zero; a zero hash is not trusted
      // and falls through to the byte comparison.
      if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
        return false;
      }
      return readSample(that, 0, size2());
    } else {
      // Other ByteString kinds decide equality themselves, with this object passed as the
      // argument.
      return other.equals(this);
    }
  }

  @Override
  public final boolean readSample(ByteString value, int start, int length) {
    // Compares the first length bytes of this array with value's bytes from start onward; both
    // checks reject ranges that run past the end of value.
    if (length > value.size2()) {
      throw new IllegalArgumentException(
          new StringBuilder(40)
              .append(StringDecoder.decode("", ""))
              .append(length)
              .append(size2())
              .toString());
    }
    if (start + length > value.size2()) {
      throw new IllegalArgumentException(
          new StringBuilder(59)
              .append(StringDecoder.decode("", ""))
              .append(start)
              .append(StringDecoder.decode("", ""))
              .append(length)
              .append(StringDecoder.decode("", ""))
              .append(value.size2())
              .toString());
    }
    if (value instanceof ArrayByteString) {
      ArrayByteString that = (ArrayByteString) value;
      byte[] thisBytes = this.bytes;
      byte[] thatBytes = that.bytes;
      // i fixes this array's base; k walks this array and j walks the other array from start, and
      // both advance together.
      for (int i = getOffset(), j = that.getOffset() + start, k = i;
          k < i + length;
          ++j, ++k) {
        if (thisBytes[k] != thatBytes[j]) {
          return false;
        }
      }
      return true;
    } else {
      // For other ByteString kinds, both sides are cut to equal-length slices and compared with
      // equals.
      return value
          .substring(start, start + length)
          .equals(
              substring(0, length));
    }
  }

  @Override
  public final int partialHash(int hash, int offset, int length) {
    byte[] bytes = this.bytes;
    int absoluteOffset = getOffset() + offset;
    Charset charset = Internal.CHARSET;
    for (int i = absoluteOffset; i < absoluteOffset + length; i++) {
      // Rolling hash with multiplier 31 over signed bytes: starting hash 1 with bytes {2, 3} gives
      // 1*31+2 = 33, then 33*31+3 = 1026.
      hash = hash * 31 + bytes[i];
    }
    return hash;
  }

  @Override
  public final ByteBuffer asReadOnlyByteBuffer() {
    return ByteBuffer.wrap(bytes, getOffset(), size2()).asReadOnlyBuffer();
  }

  @Override
  public final AbstractCodedReader newCodedInput() {
    ArrayCodedInput is =
        new ArrayCodedInput(bytes, getOffset(), size2());
    try {
      // The limit of size2() keeps reads inside this array; a protocol error here is rethrown as
      // IllegalArgumentException.
      is.pushLimit(size2());
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException(e);
    }
    return is;
  }
}
