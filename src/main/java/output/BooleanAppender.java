/*
 * Appends "true" or "false" first and then the decoded label, in that order, to the builder that
 * the caller keeps.
 */
package output;

import app.strings.XorCodec;

// Hidden-string helper of generated toString methods: appends a boolean field's value and then the
// next hidden label (handed back as given, see app.strings.XorCodec.decode).
public final class BooleanAppender {
    public static void append(StringBuilder builder, boolean value, String input, String key) {
        builder.append(value).append(XorCodec.decode(input, key));
    }
}
