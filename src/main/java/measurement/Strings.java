/*
 * KeyStrings.decode passes input and key straight to XorCodec.decode and returns that result.
 */
package measurement;

import app.strings.XorCodec;

// Hidden-string helper: hands back what it is given (see app.strings.XorCodec.decode).
public final class Strings {
    public static final class KeyStrings {
        public static String decode(String input, String key) { return XorCodec.decode(input, key); }
    }
}
