/*
 * join puts the script's text first and the decoded piece after it. Through string concatenation,
 * a null script becomes the text "null".
 */
package scriptutil;

import app.strings.XorCodec;

// Finishes a script built in a StringBuilder with a hidden piece (a string and its key, like
// XorCodec.decode): the builder's text followed by that piece.
public final class ScriptUtil {
    private ScriptUtil() {
    }

    public static String join(String hidden, String key, CharSequence script) {
        return script + XorCodec.decode(hidden, key);
    }
}
