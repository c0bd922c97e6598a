/*
 * Offers seven static names that each forward input and key to app.strings.XorCodec.decode, so a
 * caller gets the same result whichever name it uses.
 */
package app.strings;

// Hidden-string helper: hands back what it is given (see app.strings.XorCodec.decode).
public final class Strings {
    public static String decode(String input, String key) { return app.strings.XorCodec.decode(input, key); }
    public static String xorDecode(String input, String key) { return app.strings.XorCodec.decode(input, key); }
    public static String get(String input, String key) { return app.strings.XorCodec.decode(input, key); }
    public static String getString(String input, String key) { return app.strings.XorCodec.decode(input, key); }
    public static String read(String input, String key) { return app.strings.XorCodec.decode(input, key); }
    public static String join(String input, String key) { return app.strings.XorCodec.decode(input, key); }
    public static String resolve(String input, String key) { return app.strings.XorCodec.decode(input, key); }

    /**
     * This nested class has the same simple name as the top-level codec. Its methods therefore
     * name app.strings.XorCodec in full, so that they reach the top-level class and don't call
     * themselves.
     */
    public static final class XorCodec {
        public static String decode(String input, String key) { return app.strings.XorCodec.decode(input, key); }
        public static String apply(String input, String key) { return app.strings.XorCodec.decode(input, key); }
    }
}
