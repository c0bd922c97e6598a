/*
 * Appends a decoded prefix, the int in decimal and a decoded suffix to the caller's builder, then
 * returns the builder's whole content. Any text already in the builder stays in front, so with
 * prior text and code 7 the result is that text, the prefix, 7 and the suffix.
 */
package app.text;

import app.strings.Strings;

/** Builds a message around a number: a hidden prefix, the number and a hidden suffix. */
public final class CodeMessage {
    private CodeMessage() {
    }

    public static String format(String prefixKey, String prefixNonce, StringBuilder builder, int code,
            String suffixKey, String suffixNonce) {
        builder.append(Strings.decode(prefixKey, prefixNonce));
        builder.append(code);
        builder.append(Strings.decode(suffixKey, suffixNonce));
        return builder.toString();
    }
}
