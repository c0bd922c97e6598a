/*
 * Forwards input and key to app.strings.XorCodec.decode and returns its result.
 */
package app.strings;

// Hidden-string helper: hands back what it is given (see app.strings.XorCodec.decode).
public final class StringResolver {
    public static String resolve(String input, String key) { return XorCodec.decode(input, key); }
}
