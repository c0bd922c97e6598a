/*
 * Defines one integer constant, MODE_NONE, set to 0 in a static initializer.
 */
package ads.core;

public final class TsConstants {
    public static final int MODE_NONE;

    static {
        MODE_NONE = 0;
    }
}
