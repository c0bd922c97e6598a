/*
 * The nested XorCodec forwards to app.strings.XorCodec.decode, sharing its simple name under this
 * class.
 */
package ads.core;

// Hidden-string helper: hands back what it is given (see app.strings.XorCodec.decode).
public final class Strings {
    public static final class XorCodec {
        public static String decode(String input, String key) { return app.strings.XorCodec.decode(input, key); }
    }
}
