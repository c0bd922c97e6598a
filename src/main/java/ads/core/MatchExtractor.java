/*
 * Compiles a regular expression from a configuration flag once, then returns the first part of a
 * given string that it matches.
 */
package ads.core;


import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class MatchExtractor {
    public final Pattern pattern;

    public MatchExtractor() {
        Pattern patternCompile = null;
        try {
            ConfigFlag<String> flag = ConfigFlags.matchPattern;
            patternCompile = Pattern.compile(FlagRegistry.store.get(flag));
        } catch (PatternSyntaxException unused) {
            // an invalid expression leaves the pattern unset
        }
        // When the flag holds an invalid expression, the pattern stays null and extract returns
        // null for every input.
        this.pattern = patternCompile;
    }

    public final String extract(String compositeKey) {
        Pattern pattern = this.pattern;
        if (pattern == null || compositeKey == null) {
            return null;
        }
        Matcher matcher = pattern.matcher(compositeKey);
        // find looks for the first match anywhere in the string, not a match of the whole string:
        // with \d+ and ab12cd34 the result is 12.
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }
}
