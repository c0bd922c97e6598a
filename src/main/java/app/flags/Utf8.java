/*
 * Provides UTF-8 helpers over char sequences and byte arrays. encodedLength counts the bytes a
 * sequence needs, and encodeUtf8 writes them into a caller-supplied range. Both reject unpaired
 * surrogates with InvalidIndexException. partialState packs an unfinished multi-byte sequence into
 * an int, and isValidUtf8 delegates to the validator chosen in the static block.
 */
package app.flags;

import app.strings.Strings;

public final class Utf8 {
    public static final Utf8Validator implementation;

    static {
        if (UnsafeUtil.HAS_UNSAFE && !UnsafeUtil.IS_BIG_ENDIAN) {
            int i = MemoryClassHolder.NONE;
        }
        // Both paths of the static block reach this assignment, so the validator is always this
        // anonymous Utf8Validator subclass.
        implementation = new Utf8Validator() {
        };
    }

    /**
     * Bytes are signed here: a head at or below -12 (0xF4) can begin an unfinished sequence, and a
     * body byte at or below -65 (0xBF) is a continuation. Any other byte returns -1.
     */
    public static int partialState(byte[] buf, int offset, int remaining) {
        int aHead = buf[offset - 1];
        // remaining acts as an end index, and only 0, 1 or 2 body bytes are accepted; a longer
        // body throws AssertionError.
        int bodyLength = remaining - offset;
        if (bodyLength != 0) {
            if (bodyLength == 1) {
                byte aBody1 = buf[offset];
                if (aHead > -12 || aBody1 > -65) {
                    return -1;
                }
                // Body bytes are shifted into bits 8 and 16 and XORed with the sign-extended head.
                return (aBody1 << 8) ^ aHead;
            } else if (bodyLength == 2) {
                byte aBody1 = buf[offset];
                byte aBody2 = buf[offset + 1];
                if (aHead > -12 || aBody1 > -65 || aBody2 > -65) {
                    return -1;
                }
                return ((aBody1 << 8) ^ aHead) ^ (aBody2 << 16);
            } else {
                throw new AssertionError();
            }
        } else if (aHead <= -12) {
            return aHead;
        } else {
            return -1;
        }
    }

    /**
     * Starts from one byte per UTF-16 unit and adds the extra bytes: (127 - c) >>> 31 is 1 above
     * 127, so 'é' gives 1 + 1 = 2. Other characters add 2, so '€' gives 3. A surrogate pair adds 2
     * and skips its low unit, so two units give 4.
     */
    public static int encodedLength(CharSequence in) {
        int utf16Length = in.length();
        int utf8Length = utf16Length;
        int i = 0;
        while (i < utf16Length && in.charAt(i) < 128) {
            i++;
        }
        while (i < utf16Length) {
            char c = in.charAt(i);
            if (c < 2048) {
                utf8Length += ((127 - c) >>> 31);
                i++;
            } else {
                int extra = 0;
                int end = in.length();
                while (i < end) {
                    char c2 = in.charAt(i);
                    if (c2 < 2048) {
                        extra += ((127 - c2) >>> 31);
                    } else {
                        extra += 2;
                        if (c2 >= 55296 && c2 <= 57343) {
                            // A code point below 65536 at a surrogate means it is unpaired, and
                            // InvalidIndexException reports its index and the length.
                            if (Character.codePointAt(in, i) < 65536) {
                                throw new InvalidIndexException(i, end);
                            }
                            i++;
                        }
                    }
                    i++;
                }
                utf8Length += extra;
            }
        }
        // An int overflow wraps the sum below utf16Length, and adding 2^32 to the reported value
        // restores the true count.
        if (utf8Length >= utf16Length) {
            return utf8Length;
        }
        throw new IllegalArgumentException(Strings.XorCodec.decode("", "") + (((long) utf8Length) + 4294967296L));
    }

    /**
     * Writes at most length bytes starting at offset and returns the index just after the last
     * byte written.
     */
    public static int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        int inputLength = in.length();
        int outputIndex = offset;
        int outputLimit = offset + length;
        // The ASCII fast path is bounded by both the input length and the output room.
        int asciiLimit = Math.min(inputLength, length);
        int asciiInputIndex = 0;
        while (asciiInputIndex < asciiLimit && in.charAt(asciiInputIndex) < 128) {
            out[outputIndex + asciiInputIndex] = (byte) in.charAt(asciiInputIndex);
            asciiInputIndex++;
        }
        if (asciiInputIndex == inputLength) {
            return outputIndex + inputLength;
        }
        int position = asciiInputIndex + outputIndex;
        int index = asciiInputIndex;
        while (index < inputLength) {
            char c = in.charAt(index);
            if (c < 128 && position < outputLimit) {
                out[position] = (byte) c;
                position++;
            } else if (c >= 2048 || position > outputLimit - 2) {
                if (!(c >= 55296 && c <= 57343) && position <= outputLimit - 3) {
                    int second = position + 1;
                    // 480 is 0x1E0, and the byte cast drops bit 8, leaving lead 0xE0; '?' is the
                    // mask 63. For example, '€' (U+20AC) becomes E2 82 AC.
                    out[position] = (byte) ((c >>> 12) | 480);
                    int third = second + 1;
                    out[second] = (byte) (((c >>> 6) & 63) | 128);
                    out[third] = (byte) ((c & '?') | 128);
                    position = third + 1;
                } else if (position <= outputLimit - 4) {
                    int next = index + 1;
                    if (next != in.length()) {
                        char low = in.charAt(next);
                        if (Character.isSurrogatePair(c, low)) {
                            int codePoint = Character.toCodePoint(c, low);
                            int second = position + 1;
                            out[position] = (byte) ((codePoint >>> 18) | 240);
                            int third = second + 1;
                            out[second] = (byte) (((codePoint >>> 12) & 63) | 128);
                            int fourth = third + 1;
                            out[third] = (byte) (((codePoint >>> 6) & 63) | 128);
                            out[fourth] = (byte) ((codePoint & 63) | 128);
                            position = fourth + 1;
                            index = next + 1;
                            continue;
                        }
                        index = next;
                    }
                    throw new InvalidIndexException(--index, inputLength);
                } else {
                    // When output room runs out, an unpaired surrogate is reported as
                    // InvalidIndexException first; any other character gives
                    // ArrayIndexOutOfBoundsException carrying the character and position.
                    if (c >= 55296 && c <= 57343) {
                        int next = index + 1;
                        if (next == in.length() || !Character.isSurrogatePair(c, in.charAt(next))) {
                            throw new InvalidIndexException(index, inputLength);
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException(Strings.XorCodec.decode("", "") + c + Strings.XorCodec.decode("", "") + position);
                }
            } else {
                int second = position + 1;
                // 960 is 0x3C0, and the byte cast leaves lead 0xC0, so 'é' (0xE9) becomes C3 A9.
                out[position] = (byte) ((c >>> 6) | 960);
                position = second + 1;
                out[second] = (byte) ((c & '?') | 128);
            }
            index++;
        }
        return position;
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return implementation.isValidUtf8(bytes, index, limit);
    }
}
