/*
 * Maps wire numbers 0 to 4 onto kinds 1 to 5, and any other number to 0.
 */
package app.flags;

/** The sources of a config value (ConfigMessage); callers tell apart the kinds 1 to 4 and one more. */
public final class SourceTypes {
    public static final int COUNT = 5;

    // Hands back the kind of a wire number (wire 0 is kind 1), or 0 for a number that names no kind.
    public static int fromNumber(int number) {
        // For example, 4 gives 5, while 5 and -1 give 0.
        return number >= 0 && number < COUNT ? number + 1 : 0;
    }
}
