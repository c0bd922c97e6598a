/*
 * Appends the decoded text to the caller's builder and returns the whole text. join and append
 * behave identically.
 */
package text;

import app.strings.XorCodec;

// Hidden-string helper for the builders' missing-property lists: appends the hidden text
// (handed back as given, see app.strings.XorCodec.decode) to the list built so far.
public final class Messages {
    public static String join(String input, String key, StringBuilder builder) { return builder.append(XorCodec.decode(input, key)).toString(); }
    public static String append(String input, String key, StringBuilder builder) { return builder.append(XorCodec.decode(input, key)).toString(); }
}
