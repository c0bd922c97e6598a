/*
 * Provides builder steps meant to be used in order: of starts a builder, appendNumber adds a
 * number and the decoded text that follows it, and finish adds the closing decoded text and
 * returns the string.
 */
package app.text;

import app.strings.XorCodec;

public final class StringBuilders {
    /** Appends the number, then the hidden text that follows it. */
    public static void appendNumber(StringBuilder builder, int number, String key, String nonce) {
        builder.append(number);
        builder.append(XorCodec.decode(key, nonce));
    }

    /** Appends the hidden closing text and hands back the whole string. */
    public static String finish(String key, String nonce, StringBuilder builder) {
        builder.append(XorCodec.decode(key, nonce));
        return builder.toString();
    }

    /**
     * The builder starts with the given text; calling appendNumber with 7 next puts 7 right after
     * that text.
     */
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
