/*
 * Turns bytes into text, four characters for every three input bytes, by mapping 6-bit indexes
 * through ALPHABET; encodeChunked then splits that text into prefixed lines.
 */
package app.codec;

import app.strings.XorCodec;

import java.io.ByteArrayOutputStream;

public class Base64Encoder {
    /**
     * encode indexes this from 0 to 64, so it needs at least 65 characters.
     */
    public static final String ALPHABET = XorCodec.decode("", "");
    public static final String ALPHABET_ALT = XorCodec.decode("", "");

    /**
     * Each chunk starts with prefix. Every chunk but the last ends in a newline, and only the last
     * gets the trailer. chunkSize must be positive for offset to advance. Empty data gives an
     * empty string with no prefix.
     */
    public static String encodeChunked(byte[] data, int chunkSize, String prefix, boolean appendTrailer) {
        String encoded = encode(data);
        StringBuilder result = new StringBuilder();
        int offset = 0;
        while (offset < encoded.length()) {
            result.append(prefix);
            int next = offset + chunkSize;
            // Using >= makes an exact fit the last chunk, so no newline follows the final
            // characters.
            if (next >= encoded.length()) {
                result.append(encoded.substring(offset));
                if (appendTrailer) {
                    result.append(XorCodec.decode("", ""));
                }
            } else {
                result.append(encoded, offset, next);
                result.append("\n");
            }
            offset = next;
        }
        return result.toString();
    }

    public static String encode(byte[] data) {
        String alphabet = ALPHABET;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Rounds up: 4 bytes give (4+2)/3 = 2 groups.
        int groupCount = (data.length + 2) / 3;
        for (int i = 0; i < groupCount; i++) {
            short[] inputGroup = new short[3];
            short[] outputGroup = new short[4];
            for (int j = 0; j < 3; j++) {
                int pos = (i * 3) + j;
                if (pos < data.length) {
                    inputGroup[j] = (short) (data[pos] & 0xFF);
                } else {
                    // -1 marks a position past the end. Masked bytes are 0 to 255, so the marker
                    // cannot clash with real data.
                    inputGroup[j] = -1;
                }
            }
            // Example: bytes 0x4D, 0x61 give indexes 19, (1<<4)+6 = 22, 1<<2 = 4, and 64 for the
            // missing third byte.
            outputGroup[0] = (short) (inputGroup[0] >> 2);
            if (inputGroup[1] == -1) {
                outputGroup[1] = (short) ((inputGroup[0] & 3) << 4);
            } else {
                outputGroup[1] = (short) (((inputGroup[0] & 3) << 4) + (inputGroup[1] >> 4));
            }
            // Index 64 selects the padding character
            if (inputGroup[1] == -1) {
                outputGroup[3] = 64;
                outputGroup[2] = 64;
            } else if (inputGroup[2] == -1) {
                outputGroup[2] = (short) ((inputGroup[1] & 15) << 2);
                outputGroup[3] = 64;
            } else {
                outputGroup[2] = (short) (((inputGroup[1] & 15) << 2) + (inputGroup[2] >> 6));
                outputGroup[3] = (short) (inputGroup[2] & 0x3f);
            }
            for (int j2 = 0; j2 < 4; j2++) {
                // ByteArrayOutputStream.write keeps only the low eight bits of each character.
                output.write(alphabet.charAt(outputGroup[j2]));
            }
        }
        return new String(output.toByteArray());
    }
}
