package app.flags;

/** Utilities for zigzag decoding of signed integers.
 */
public class ZigZag {


  /**
   * Decodes a ZigZag-encoded 32-bit value.
   */
  public static int decodeInt(int n) {
    return (n >>> 1) ^ -(n & 1);
  }

  /**
   * Decodes a ZigZag-encoded 64-bit value.
   */
  public static long decodeLong(long n) {
    return (n >>> 1) ^ -(n & 1);
  }

}
