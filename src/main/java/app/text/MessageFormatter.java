/*
 * Appends the decoded text to the caller's builder and returns the builder's full content, so
 * anything appended earlier stays in front.
 */
package app.text;

import app.strings.XorCodec;

// Hidden-string helper for messages built piecewise: appends the hidden text (handed back as given,
// see app.strings.XorCodec.decode) to the builder and returns the whole message.
public final class MessageFormatter {
    public static String format(String input, String key, StringBuilder builder) {
        return builder.append(XorCodec.decode(input, key)).toString();
    }
}
