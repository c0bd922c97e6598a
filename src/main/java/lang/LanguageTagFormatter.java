/*
 * Returns a new StringBuilder that starts with the given text, for callers to append to.
 */
package lang;

// Helper of the builders' missing-property lists: starts a builder with the list so far.
public final class LanguageTagFormatter {
    public static StringBuilder format(String text) {
        return new StringBuilder(text);
    }
}
