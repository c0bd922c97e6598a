/*
 * Cannot be instantiated; its only member is the constant mode, 0.
 */
package ads.core;

// The string helpers whose null-or-empty check callers inline; reading mode loads the class.
public final class StringUtil {
    public static final int mode = 0;

    private StringUtil() {
    }
}
