/*
 * Uses Locale.US so digits and decimal separators never change with the device's locale.
 */
package ads.core;

import java.util.Locale;

/** Formats text the same way whatever the device's language. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String format, Object[] args) {
        return String.format(Locale.US, format, args);
    }
}
