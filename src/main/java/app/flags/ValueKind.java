/*
 * Maps wire numbers 0 to 6 onto kinds 1 to 7, keeping 0 for any number outside that range.
 */
package app.flags;

/** The match types of a string filter (MessageWithItems); callers tell apart the seven kinds 1 to 7. */
public final class ValueKind {
    public static final int COUNT = 7;

    // Hands back the kind of a wire number (wire 0 is kind 1), or 0 for a number that names no kind.
    public static int forNumber(int number) {
        // Example: 6 gives 7, while 7 and -1 both give 0.
        return number >= 0 && number < COUNT ? number + 1 : 0;
    }
}
