package app.text2;

import app.strings.XorCodec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Compacts text, raw bytes and digit runs into base-30 and base-900 code words.
 */
public final class CompactTextCodec {

  public static final byte[] UPPER_ALPHABET = {};
  public static final byte[] LOWER_ALPHABET = {};

  // Reverse lookups from a character to its index in the alphabets above, -1 where absent.
  public static final byte[] UPPER_DECODE = new byte[128];
  public static final byte[] LOWER_DECODE = new byte[128];

  static {
    Arrays.fill(UPPER_DECODE, (byte)0xff);
    for (int index = 0; index < UPPER_ALPHABET.length; index++) {
      final byte b = UPPER_ALPHABET[index];
      if (b > 0) {
        UPPER_DECODE[b] = (byte)index;
      }
    }
    Arrays.fill(LOWER_DECODE, (byte)0xff);
    for (int index = 0; index < LOWER_ALPHABET.length; index++) {
      final byte b = LOWER_ALPHABET[index];
      if (b > 0) {
        LOWER_DECODE[b] = (byte)index;
      }
    }
  }

  public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

  /**
   * Appends a byte code word (913 for a single byte in mode 0, 924 when the length is a multiple
   * of 6, 901 otherwise), then each full group of 6 bytes as 5 base-900 code words and the
   * remaining bytes one code word each.
   */
  public static void appendBytes(final byte[] packedBytes, final int offset, final int length,
      int initLen, final StringBuilder compactBuf) {

    if (length == 1 && initLen == 0) {
      compactBuf.append((char)913);
    } else {
      if (length % 6 == 0) {
        compactBuf.append((char)924);
      } else {
        compactBuf.append((char)901);
      }
    }

    int index = offset;
    if (length >= 6) {
      final char[] numChars = new char[5];
      while (offset + length - index >= 6) {
        long numericValuePart = 0;
        for (int nextIndex = index; nextIndex < index + 6; nextIndex++) {
          numericValuePart <<= 8;
          numericValuePart += (packedBytes[nextIndex] & 0xff);
        }

        for (int numIndex = 0; numIndex < 5; numIndex++) {
          numChars[numIndex] = (char)(numericValuePart % 900L);
          numericValuePart /= 900L;
        }
        for (int outpIndex = 4; outpIndex >= 0; outpIndex--) {
          compactBuf.append(numChars[outpIndex]);
        }

        index += 6;
      }
    }

    for (; index < offset + length; index++) {
      compactBuf.append((char)(packedBytes[index] & 0xff));
    }
  }

  /**
   * Check that given character is in [0..9] range.
   */
  public static boolean isDigit(final char c) {
    return c >= '0' && c <= '9';
  }

  /**
   * Check that given character is in [A-Z]|[ ] and hence allowed in upper code.
   */
  public static boolean isUpperOrSpace(final char c) {
    return c == ' ' || (c >= 'A' && c <= 'Z');
  }

  /**
   * Check that given character is in [a-z]|[ ] and hence allowed in lower code.
   */
  public static boolean isLowerOrSpace(final char c) {
    return c == ' ' || (c >= 'a' && c <= 'z');
  }

  /**
   * Check that given character has an entry in UPPER_DECODE.
   */
  public static boolean hasUpperCode(final char c) {
    return UPPER_DECODE[c] != -1;
  }

  /**
   * Encodes the characters as base-30 values, switching between modes 0 to 3 as needed, packs
   * them in pairs into the output and returns the mode in effect at the end.
   */
  public static int encodeText(final CharSequence inputString, int currentIndex, final int strLen,
      final StringBuilder compactBuf, int currentMode) {
    final StringBuilder shortB = new StringBuilder(strLen);
    int charCount = 0;

    char nextChar;
    while (true) {
      final int charPos = currentIndex + charCount;
      nextChar = inputString.charAt(charPos);
      // A "continue" below re-reads the same character in the newly selected mode.
      switch (currentMode) {
        case 0:
          if (isUpperOrSpace(nextChar)) {
            if (nextChar == ' ') {
              shortB.append((char)26);
            } else {
              shortB.append((char)(nextChar - 'A'));
            }
          } else {
            if (isLowerOrSpace(nextChar)) {
              shortB.append((char)27);
              currentMode = 1;
              continue;
            }
            if (hasUpperCode(nextChar)) {
              shortB.append((char)28);
              currentMode = 2;
              continue;
            }
            shortB.append((char)29);
            shortB.append((char)LOWER_DECODE[nextChar]);
          }
          break;
        case 1:
          if (isLowerOrSpace(nextChar)) {
            if (nextChar == ' ') {
              shortB.append((char)26);
            } else {
              shortB.append((char)(nextChar - 'a'));
            }
          } else if (isUpperOrSpace(nextChar)) {
            shortB.append((char)27);
            shortB.append((char)(nextChar - 'A'));
          } else {
            if (hasUpperCode(nextChar)) {
              shortB.append((char)28);
              currentMode = 2;
              continue;
            }
            shortB.append((char)29);
            shortB.append((char)LOWER_DECODE[nextChar]);
          }
          break;
        case 2:
          if (hasUpperCode(nextChar)) {
            shortB.append((char)UPPER_DECODE[nextChar]);
          } else {
            if (isUpperOrSpace(nextChar)) {
              shortB.append((char)28);
              currentMode = 0;
              continue;
            }
            if (isLowerOrSpace(nextChar)) {
              shortB.append((char)27);
              currentMode = 1;
              continue;
            }
            if (charPos + 1 < strLen) {
              final char followingChar = inputString.charAt(charPos + 1);
              if (LOWER_DECODE[followingChar] != -1) {
                currentMode = 3;
                shortB.append((char)25);
                continue;
              }
            }
            shortB.append((char)29);
            shortB.append((char)LOWER_DECODE[nextChar]);
          }
          break;
        default:
          if (LOWER_DECODE[nextChar] == -1) {
            shortB.append((char)29);
            currentMode = 0;
            continue;
          }
          shortB.append((char)LOWER_DECODE[nextChar]);
          break;
      }

      if (++charCount >= strLen) {
        // Combine the values in pairs as first * 30 + second, padding an odd one with 29.
        final int shortLen = shortB.length();
        char pending = 0;
        for (int pairIndex = 0; pairIndex < shortLen; pairIndex++) {
          if (pairIndex % 2 != 0) {
            pending = (char)(shortB.charAt(pairIndex) + pending * 30);
            compactBuf.append(pending);
          } else {
            pending = shortB.charAt(pairIndex);
          }
        }
        if (shortLen % 2 != 0) {
          compactBuf.append((char)(pending * 30 + 29));
        }
        return currentMode;
      }
    }
  }

  /**
   * Encode the given digit sequence in chunks of up to 44 digits, each prefixed and converted to
   * base 900 code words, most significant first.
   */
  public static void encodeDigits(final String inputString, final int currentIndex, final int strLen,
      final StringBuilder compactBuf) {
    final StringBuilder shortB = new StringBuilder((strLen / 3) + 1);
    final BigInteger secretMaxBN = BigInteger.valueOf(900L);
    final BigInteger zeroBN = BigInteger.valueOf(0);

    BigInteger bigBase;

    for (int localIndex = 0; localIndex < strLen; localIndex += 44) {
      shortB.setLength(0);
      final int minValue = Math.min(44, strLen - localIndex);
      final String bigNumStr = new StringBuilder(XorCodec.decode("", "")).append(
          inputString.substring(currentIndex + localIndex, currentIndex + localIndex + minValue))
          .toString();
      bigBase = new BigInteger(bigNumStr);
      do {
        shortB.append((char)bigBase.mod(secretMaxBN).intValue());
        bigBase = bigBase.divide(secretMaxBN);
      } while (!bigBase.equals(zeroBN));
      for (int outIndex = shortB.length() - 1; outIndex >= 0; outIndex--) {
        compactBuf.append(shortB.charAt(outIndex));
      }
    }
  }
}
