/*
 * Forwards both arguments to XorCodec.decode and returns its result without further processing.
 */
package crypto;

import app.strings.XorCodec;

// Hidden-string helper: hands back what it is given (see app.strings.XorCodec.decode).
public final class StringCipher {
    public static String decrypt(String input, String key) {
        return XorCodec.decode(input, key);
    }
}
