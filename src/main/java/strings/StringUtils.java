/*
 * Gathers a decode forwarder, a blank check and a Base64 reader.
 */
package strings;

import app.strings.XorCodec;

// Hidden-string helper: hands back what it is given (see app.strings.XorCodec.decode).
public final class StringUtils {
    public static String decode(String input, String key) { return XorCodec.decode(input, key); }

    /** Whether the text is null, empty or only white space. */
    public static boolean isBlank(String text) {
        // trim drops leading and trailing characters up to space, so "  \t" counts as blank.
        return text == null || text.trim().isEmpty();
    }

    /** The bytes that a Base64 text stands for. */
    public static byte[] decodeBytes(String base64) {
        // Uses the DEFAULT flags, and text that is not valid Base64 makes android.util.Base64
        // throw IllegalArgumentException.
        return android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
    }
}
