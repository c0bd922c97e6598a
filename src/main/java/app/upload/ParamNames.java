/*
 * Static holder of two parallel arrays, paired so that index i in one matches index i in the
 * other; both arrays are empty.
 */
package app.upload;

/**
 * Internal event parameter names and the readable names that logs print for them (pairs by index).
 * The hidden name tables are not in the tree, so no name is translated.
 */
public final class ParamNames {
    public static final String[] primaryStrings = {};
    public static final String[] secondaryStrings = {};

    private ParamNames() {
    }
}
