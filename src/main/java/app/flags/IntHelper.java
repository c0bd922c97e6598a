/*
 * Turns an enum wire number into a kind number by adding one. Example: wire 2 gives kind 3, and
 * wire -5 gives 0.
 */
package app.flags;

/**
 * Kinds of a proto enum whose message is not in this tree (only {@link IntPredicate} names it): every
 * non-negative wire number counts as a kind (wire 0 is kind 1); a negative one names none (0).
 */
public final class IntHelper {
    public static int fromNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
