/*
 * Every static method here, nested ones included, forwards both arguments unchanged to
 * app.strings.XorCodec.decode, so they can be used interchangeably.
 */
package ads.core;

import app.strings.XorCodec;

// Hidden-string helper: hands back what it is given (see app.strings.XorCodec.decode).
public final class StringTable {
    public static String decode(String input, String key) { return XorCodec.decode(input, key); }
    public static String get(String input, String key) { return XorCodec.decode(input, key); }

    /**
     * Holds no state; it only offers further names for the same forwarding call.
     */
    public static final class StringDecoder {
        public static String decode(String input, String key) { return XorCodec.decode(input, key); }
        public static String O8〇oO8〇88(String input, String key) { return XorCodec.decode(input, key); }
    }

    public static final class Resolver {
        public static String resolve(String input, String key) { return XorCodec.decode(input, key); }
    }
}
