/*
 * Forwards the text and key unchanged to XorCodec.decode for callers in this package.
 */
package strings;

import app.strings.XorCodec;

// Hidden-string helper: hands back what it is given (see app.strings.XorCodec.decode).
public final class StringCodec {
    public static String decode(String input, String key) { return XorCodec.decode(input, key); }
}
