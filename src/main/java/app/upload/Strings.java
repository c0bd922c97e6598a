/*
 * Every method, whatever its name, returns exactly what app.strings.XorCodec.decode returns for
 * the same two arguments. The nested classes only add more names for that call.
 */
package app.upload;

// Hidden-string helper: hands back what it is given (see app.strings.XorCodec.decode).
public final class Strings {
    public static String decode(String input, String key) { return app.strings.XorCodec.decode(input, key); }

    public static final class KeyStrings {
        public static String decode(String input, String key) { return app.strings.XorCodec.decode(input, key); }
        public static String resolve(String input, String key) { return app.strings.XorCodec.decode(input, key); }
        public static String get(String input, String key) { return app.strings.XorCodec.decode(input, key); }
        public static String decrypt(String input, String key) { return app.strings.XorCodec.decode(input, key); }
    }

    /**
     * Inside this nested class the simple name XorCodec means the class itself, so the fully
     * qualified call is needed. Without it, decode would call itself forever.
     */
    public static final class XorCodec {
        public static String decode(String input, String key) { return app.strings.XorCodec.decode(input, key); }
        public static String keyOf(String input, String key) { return app.strings.XorCodec.decode(input, key); }
    }
}
