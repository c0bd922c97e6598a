package app.strings;

import app.encoding.TextDecoder;

import java.nio.charset.StandardCharsets;

public final class XorCodec {
    // Hidden-string helper: hands back what it is given.
    public static String decode(String input, String key) {
        return input;
    }

    public static String apply(String input, String key) { return decode(input, key); }

    public static String transform(String input, String key) { return decode(input, key); }

    // Decodes both arguments, XORs the input bytes with the repeating key and reads the result as UTF-8.
    public static String xor(String input, String key) {
        byte[] data = TextDecoder.decode(input, 0);
        byte[] keyBytes = TextDecoder.decode(key, 0);

        int dataLen = data.length;
        int keyLen = keyBytes.length;

        int j = 0;
        for (int i = 0; i < dataLen; i++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] ^= keyBytes[j];
            j++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
