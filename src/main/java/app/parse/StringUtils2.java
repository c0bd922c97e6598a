/*
 * Holds one helper, a prefix test that can optionally ignore case.
 */
package app.parse;

public final class StringUtils2 {
    /** Whether {@code text} begins with {@code prefix}, ignoring case if asked. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        // regionMatches compares prefix.length characters from index 0 of both strings; a prefix
        // longer than the text returns false rather than throwing.
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
