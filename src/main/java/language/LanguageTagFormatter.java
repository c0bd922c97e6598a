/*
 * Returns its argument unchanged, so a null text stays null.
 */
package language;

// Text helper: the text of a value as it is.
public final class LanguageTagFormatter {
    public static String format(String text) {
        return text;
    }
}
