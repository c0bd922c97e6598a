/*
 * Appends decoded labels and numbers to a caller's StringBuilder for log text.
 */
package app.support.util;

import app.strings.Strings;

public final class LogTaggedStringUtils {

    public static String appendLabeledIntThenString(
            String labelKey,
            String labelNonce,
            StringBuilder builder,
            int number,
            String mid,
            String suffix
    ) {
        builder.append(Strings.decode(labelKey, labelNonce));
        builder.append(number);
        // The builder now ends with the label and number, but the return value is a separate
        // decoded string, not the builder's contents.
        return Strings.decode(mid, suffix);
    }

    /** Appends a hidden label, {@code first}, a second hidden label and {@code second} to {@code builder}. */
    public static void appendPair(String labelKey, String labelNonce, StringBuilder builder, long first,
            String midKey, String midNonce, long second) {
        builder.append(Strings.decode(labelKey, labelNonce));
        builder.append(first);
        builder.append(Strings.decode(midKey, midNonce));
        builder.append(second);
    }
}
