/*
 * Forwards input and key to the imported app.strings.XorCodec.decode and returns its result.
 */
package app.text;

import app.strings.XorCodec;

// Hidden-string helper: hands back what it is given (see app.strings.XorCodec.decode).
public final class StringDecoder {
    public static String decode(String input, String key) { return XorCodec.decode(input, key); }
}
