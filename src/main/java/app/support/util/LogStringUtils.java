/*
 * Appends a decoded label and then an integer to the builder, and returns the builder's full text.
 */
package app.support.util;

import app.strings.Strings;

public final class LogStringUtils {
    public static String appendLabeledInt(String p0, String p1, StringBuilder bu, int n) {
        bu.append(Strings.decode(p0, p1));
        bu.append(n);
        return bu.toString();
    }
}
