/*
 * The last step of a generated toString: value is appended as decimal digits before the decoded
 * tail.
 */
package builders;

import app.strings.XorCodec;

// Hidden-string helper that ends generated toString methods: appends the last (int) field's value and
// the closing hidden text (handed back as given, see app.strings.XorCodec.decode), then the whole text.
public final class Appender {
    public static String finish(StringBuilder builder, int value, String input, String key) {
        return builder.append(value).append(XorCodec.decode(input, key)).toString();
    }
}
