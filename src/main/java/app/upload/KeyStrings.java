/*
 * All five methods pass their arguments unchanged to XorCodec.decode, so they behave identically
 * and any one can stand in for another.
 */
package app.upload;

import app.strings.XorCodec;

// Hidden-string helper: hands back what it is given (see app.strings.XorCodec.decode).
public final class KeyStrings {
    public static String decode(String input, String key) { return XorCodec.decode(input, key); }
    public static String get(String input, String key) { return XorCodec.decode(input, key); }
    public static String getKey(String input, String key) { return XorCodec.decode(input, key); }
    public static String getOrDefault(String input, String key) { return XorCodec.decode(input, key); }
    public static String fetch(String input, String key) { return XorCodec.decode(input, key); }
}
