/*
 * Reads variable-length unsigned integers in which the highest set bit of the first byte gives the
 * total byte length. The length and the scratch bytes are kept between calls. State stays 1 from
 * the moment the first byte is decoded until the remaining bytes have been read, so a later call
 * skips straight to reading the rest.
 */
package ads.core;

import stringtable.StringDecoder;

public final class EbmlVarIntReader {
  public int length;
  public int state;
  public final byte[] scratch = new byte[8];
  public static final long[] masks = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

  public final long readUnsignedVarInt(StreamReader2 input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
    if (this.state == 0) {
      if (!input.readFullyAllowEnd(this.scratch, 0, 1, allowEndOfInput)) {
        // -1 means input ended before the first byte, which can only happen when allowEndOfInput
        // permits it.
        return -1L;
      }
      int length = findLength(this.scratch[0] & 255);
      this.length = length;
      if (length == -1) {
        throw new IllegalStateException(StringDecoder.decode("", ""));
      }
      this.state = 1;
    }
    int currentLength = this.length;
    if (currentLength > maximumAllowedLength) {
      this.state = 0;
      // -2 means the encoded length is over the caller's limit; state is reset, but the rest of
      // that value's bytes are left unread.
      return -2L;
    }
    if (currentLength != 1) {
      ((BufferedStreamReader) input).readFullyAllowEnd(this.scratch, 1, currentLength - 1, false);
    }
    this.state = 0;
    return decodeValue(this.scratch, this.length, removeLengthMask);
  }

  /**
   * For example, 0x1A has 0x10 as its highest set bit, which is the fourth mask, so the length is
   * 4; a zero byte matches no mask and gives -1.
   */
  public static int findLength(int firstByteValue) {
    for (int i = 0; i < 8; i++) {
      if ((masks[i] & firstByteValue) != 0) {
        return i + 1;
      }
    }
    return -1;
  }

  public static long decodeValue(byte[] bytes, int length, boolean removeLengthMask) {
    long value = bytes[0] & 255;
    if (removeLengthMask) {
      // This clears the length-marker bit. For example, with length 2, a first byte of 0x41 and a
      // second byte of 0x05, 0x41 & ~0x40 gives 0x01, and shifting in the second byte gives
      // 0x0105.
      value &= masks[length - 1] ^ (-1);
    }
    for (int i = 1; i < length; i++) {
      value = (value << 8) | (bytes[i] & 255);
    }
    return value;
  }
}
