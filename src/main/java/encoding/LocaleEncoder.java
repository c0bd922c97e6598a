/*
 * Both overloads put the decode result between a leading piece and a trailing piece and return the
 * joined string.
 */
package encoding;

import app.strings.XorCodec;

// Hidden-string helper for key/value text: the key, the hidden separator (handed back as given, see
// app.strings.XorCodec.decode) and the value.
public final class LocaleEncoder {
    public static String encode(String input, String key, String first, String second) {
        return first.concat(XorCodec.decode(input, key)).concat(second);
    }

    public static String encode(String input, String key, StringBuilder builder, String value) {
        // This overload appends into the caller's builder, so the builder keeps the added text.
        return builder.append(XorCodec.decode(input, key)).append(value).toString();
    }
}
