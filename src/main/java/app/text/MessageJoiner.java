/*
 * Builds messages in a caller's builder from decoded pieces placed around a text or a number. The
 * int overload turns the number into decimal and reuses the text form. appendPair writes two
 * labelled longs and returns nothing, so the caller reads the builder afterwards.
 */
package app.text;

import app.strings.Strings;

/** Builds a message around a text: a hidden prefix, the text and a hidden suffix. */
public final class MessageJoiner {
    private MessageJoiner() {
    }

    public static String join(String prefixKey, String prefixNonce, StringBuilder builder, String text,
            String suffixKey, String suffixNonce) {
        // The builder is appended to and never cleared, so any earlier content starts the result.
        builder.append(Strings.decode(prefixKey, prefixNonce));
        builder.append(text);
        builder.append(Strings.decode(suffixKey, suffixNonce));
        return builder.toString();
    }

    public static String join(String prefixKey, String prefixNonce, StringBuilder builder, int number,
            String suffixKey, String suffixNonce) {
        // String.valueOf gives decimal digits, so -12 becomes the text -12.
        return join(prefixKey, prefixNonce, builder, String.valueOf(number), suffixKey, suffixNonce);
    }

    /** Appends a hidden label, the first number, another hidden label and the second number. */
    public static void appendPair(String firstKey, String firstNonce, StringBuilder builder, long first,
            String secondKey, String secondNonce, long second) {
        // Each label comes before its number, giving the order first label, first number, second
        // label, second number; for 10 and 20 that is label, 10, label, 20.
        builder.append(Strings.decode(firstKey, firstNonce));
        builder.append(first);
        builder.append(Strings.decode(secondKey, secondNonce));
        builder.append(second);
    }
}
