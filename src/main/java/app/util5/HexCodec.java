/*
 * Converts between byte arrays and hexadecimal text. The two encoders write two digits per byte,
 * high nibble first, and decode turns each pair of digits back into one byte.
 */
package app.util5;

import app.strings.XorCodec;

public class HexCodec {

    public static final char[] UPPER_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] LOWER_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    /**
     * With skipTrailing, {0x1A, 0x00} gives "1A" rather than "1A00"; only the last byte can be
     * dropped, and only when it is zero.
     */
    public static String encodeUpper(byte[] bytes, boolean skipTrailing) {
        int outputSize = bytes.length * 2;
        StringBuilder sb = new StringBuilder(outputSize);
        int inputSize = bytes.length;
        for (int i = 0; i < inputSize; i++) {
            // optionally drop a trailing zero byte
            if (skipTrailing && i == inputSize - 1) {
                if ((bytes[i] & 0xff) == 0)
                    break;
            }
            byte b = bytes[i];
            // Masking before the shift keeps negative bytes in range: byte -1 gives (0xFFFFFFFF &
            // 0xf0) >>> 4 = 15, so it prints as "FF".
            sb.append(UPPER_DIGITS[(b & 0xf0) >>> 4]);
            sb.append(UPPER_DIGITS[b & 0xf]);
        }
        return sb.toString();
    }

    public static String encodeLower(byte[] bytes) {
        int inputSize = bytes.length;
        char[] output = new char[inputSize * 2];
        int index = 0;
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xff;
            output[index++] = LOWER_DIGITS[b >>> 4];
            output[index++] = LOWER_DIGITS[b & 0xf];
        }
        return new String(output);
    }

    public static byte[] decode(String input) {
        int inputLength = input.length();
        if (inputLength % 2 != 0)
            throw new IllegalArgumentException(XorCodec.decode("", ""));
        byte[] result = new byte[inputLength / 2];
        int i = 0;
        while (i < inputLength) {
            int i2 = i + 2;
            // Each two-character slice is parsed in base 16 and narrowed to a byte, so "ff"
            // becomes 255 and then -1; a pair that is not hex makes parseInt throw
            // NumberFormatException.
            result[i / 2] = (byte) Integer.parseInt(input.substring(i, i2), 16);
            i = i2;
        }
        return result;
    }
}
