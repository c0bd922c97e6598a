/*
 * Returns str unless it is null, otherwise str2, which may itself be null.
 */
package ads.core;

public final class StringFallback extends BaseFormatter {
    @Override
    public final String transform(String str, String str2) {
        if (str != null) {
            return str;
        }
        return str2;
    }
}
