/*
 * Forwards the text and key unchanged to XorCodec.decode for callers in this package.
 */
package strings;

import app.strings.XorCodec;

// Hidden-string helper: hands back what it is given (see app.strings.XorCodec.decode).
public final class ECDecoder {
    public static String getString(String input, String key) { return XorCodec.decode(input, key); }
}
