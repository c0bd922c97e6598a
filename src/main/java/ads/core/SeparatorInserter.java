/*
 * Inserts the first extra value into a string. It goes just after the first case-insensitive
 * separatorPattern match, or at the front when skipPattern does not match either. A string that
 * matches skipPattern but not the separator is returned unchanged.
 */
package ads.core;

import app.strings.StringDecoder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SeparatorInserter {
    public static final Pattern separatorPattern = Pattern.compile(StringDecoder.decode("", ""), 2);
    public static final Pattern skipPattern = Pattern.compile(StringDecoder.decode("", ""), 2);

    /**
     * append needs at least one element, and a null first value inserts nothing. For url abcdef
     * with a separator match ending at index 3, the result is abc, then the value, then def.
     */
    public static String insertAfterPrefix(final String url, final String... append) {
        StringBuilder builder = new StringBuilder();
        Matcher matcher = separatorPattern.matcher(url);

        if (matcher.find()) {
            int end = matcher.end();

            builder.append(url.substring(0, end));
            // only the first value is inserted
            for (int i = 0; i <= 0; i++) {
                if (append[i] != null) {
                    builder.append(append[i]);
                }
            }
            builder.append(url.substring(end));

            return builder.toString();
        }

        matcher = skipPattern.matcher(url);

        boolean found = matcher.find();
        if (!found) {
            for (int i = 0; i <= 0; i++) {
                if (append[i] != null) {
                    builder.append(append[i]);
                }
            }
        }

        builder.append(url);

        String result = builder.toString();
        return result;
    }

}
