package ads.core;

import app.text.StringDecoder;

public final class Utf8Util {

    public static final Utf8Decoder utf8Processor;

    static {
        if (com.google.android.gms.internal.ads.u300780oo0_2.\u3007oO
                && com.google.android.gms.internal.ads.u300780oo0_2.\u3007o0\u3007o0) {
            final int value = com.google.android.gms.internal.ads.o0o8o_2.O8\u3007oO8\u300788;
        }
        utf8Processor = new Utf8Decoder(0);
    }

    // Returns the number of bytes needed to encode the sequence as UTF-8.
    static public int encodedLength(final CharSequence charSequence) {
        final int length = charSequence.length();
        int n = 0;

        for (n = 0; n < length; n++) {
            if (charSequence.charAt(n) >= 128) {
                break;
            }
        }

        int utf8Length = length;
        while (n < length) {
            char c;
            if (charSequence.charAt(n) < 2048) {
                utf8Length += (127 - charSequence.charAt(n)) >>> 31;
                n++;
            } else {
                final int length2 = charSequence.length();
                int n2 = 0;
                while (n < length2) {

                    c = charSequence.charAt(n);

                    if (c < 2048) {

                        n2 += (127 - c) >>> 31;

                    } else {
                        n2 += 2;
                        if (c >= 55296 && c <= 57343) {
                            if (Character.codePointAt((CharSequence) charSequence, (int) n) < 65536) {

                                throw new InvalidFormatException(n, length2);
                            }
                            n++;
                        }
                    }
                    n++;
                }
                utf8Length += n2;
                break;
            }
        }

        if (utf8Length >= length) {
            return utf8Length;
        }

        final StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        sb.append(((long) utf8Length + 4294967296L));

        final String message = sb.toString();

        final IllegalArgumentException ex = new IllegalArgumentException(message);

        throw ex;
    }

    // Packs the trailing bytes of an incomplete UTF-8 sequence into a state value, or -1 if malformed.
    static public int partialUtf8Value(final byte[] bytes, final int n, final int n2) {
        final byte byte1 = bytes[n - 1];
        final int n3 = n2 - n;
        if (n3 == 0) {
            if (byte1 <= -12) {
                return byte1;
            }
            return -1;
        } else if (n3 == 1) {
            final byte byte2 = bytes[n];
            if (byte1 <= -12 && byte2 <= -65) {
                return byte1 ^ byte2 << 8;
            }
            return -1;
        } else if (n3 == 2) {
            return validThreeBytes(byte1, bytes[n], bytes[n + 1]);
        } else {
            throw new AssertionError();
        }
    }

    // Writes the sequence as UTF-8 into bytes from offset n, using at most n2 bytes; returns the end position.
    static public int encodeUtf8(final CharSequence charSequence, final byte[] bytes, final int n, final int n2) {
        final int length = charSequence.length();
        final int n3 = n + n2;
        int i = 0;

        for (i = 0; i < length; i++) {

            final int n4 = i + n;

            if (n4 >= n3) {
                break;
            }

            final char char1 = charSequence.charAt(i);

            if (char1 >= '\u0080') {
                break;
            }

            bytes[n4] = (byte) char1;
        }

        if (i == length) {

            return n + length;

        } else {

            int n5 = n + i;

            while (true) {

                if (i < length) {

                    final char char2 = charSequence.charAt(i);

                    if (char2 < '\u0080' && n5 < n3) {

                        bytes[n5++] = (byte) char2;

                    } else if (char2 < '\u0800' && n5 <= n3 - 2) {
                        final int n6 = n5 + 1;

                        bytes[n5] = (byte) (0x3C0 | (char2 >>> '\u0006'));

                        n5 = n6 + 1;

                        bytes[n6] = (byte) (0x80 | (char2 & '?'));

                    } else if ((char2 < '\ud800' || char2 > '\udfff') && n5 <= n3 - 3) {

                        final int n7 = n5 + 1;

                        bytes[n5] = (byte) (0x1E0 | (char2 >>> '\f'));

                        final int n8 = n7 + 1;

                        bytes[n7] = (byte) (0x80 | ((char2 >>> '\u0006') & '?'));

                        n5 = n8 + 1;

                        bytes[n8] = (byte) (0x80 | (char2 & '?'));

                    } else if (n5 <= n3 - 4) {


                        if (i + 1 == charSequence.length()) {

                            throw new InvalidFormatException(i - 1, length);
                        }

                        i++;
                        final char char3 = charSequence.charAt(i);
                        if (!Character.isSurrogatePair((char) char2, char3)) {
                            throw new InvalidFormatException(i - 1, length);
                        }
                        final int codePoint = Character.toCodePoint((char) char2, char3);

                        final int n9 = n5 + 1;

                        bytes[n5] = (byte) (0xF0 | (codePoint >>> '\u0012'));

                        final int n10 = n9 + 1;

                        bytes[n9] = (byte) (0x80 | ((codePoint >>> '\f') & '?'));

                        final int n11 = n10 + 1;

                        bytes[n10] = (byte) (0x80 | ((codePoint >>> '\u0006') & '?'));

                        n5 = n11 + 1;

                        bytes[n11] = (byte) (0x80 | (codePoint & '?'));

                    } else {

                        if (((char2 >= '\ud800' && char2 <= '\udfff') && (i + 1 == charSequence.length() || !Character.isSurrogatePair((char) char2, charSequence.charAt(i + 1))))) {
                            throw new InvalidFormatException(i, length);
                        }

                        final StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));

                        sb.append(char2);
                        sb.append(StringDecoder.decode("", ""));
                        sb.append(n5);
                        final String message = sb.toString();


                        throw new ArrayIndexOutOfBoundsException(message);
                    }
                    i++;
                } else {

                    return n5;
                }
            }

        }

    }

    static public String decodeUtf8(final byte[] bytes, final int n, final int n2) throws AdRequestException {
        return utf8Processor.decodeBytes(bytes, n, n2);
    }

    static public boolean isValidUtf8(final byte[] bytes, final int n, final int n2) {
        return utf8Processor.incompleteState(0, bytes, n, n2) == 0;
    }

    static public final int validThreeBytes(final int n, final int n2, final int n3) {
        if (n > -12) return -1;
        if (n2 > -65) return -1;
        if (n3 > -65) return -1;
        return n ^ (n2 << 8) ^ (n3 << 16);
    }
}
