/*
 * Runs one stored pattern over a message and returns the captured part.
 */
package ads.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Picks out the part of an error message that a configured pattern matches (its first group, if any). */
public final class AdPattern {
    public final Pattern pattern;

    public AdPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    /** The matched part of {@code message}, or null when there is no pattern, no message or no match. */
    public String extractMatch(String message) {
        if (this.pattern == null || message == null) {
            return null;
        }
        Matcher matcher = this.pattern.matcher(message);
        // find() matches anywhere in the message, not only the whole string.
        if (!matcher.find()) {
            return null;
        }
        // With a group present, the first group wins: for example, code=(\d+) on "failed code=42"
        // gives "42". Without a group, the whole match is returned, and an optional group that did
        // not match gives null.
        return matcher.groupCount() >= 1 ? matcher.group(1) : matcher.group();
    }
}
