/*
 * Numbers the five expression kinds from 1 and maps wire numbers onto them: forNumber(2) gives
 * NUMBER (3), while -1 or 5 give 0.
 */
package app.flags;

/** The kinds of an expression node (ConfigMessage5): 1 list, 2 string, 3 number, 4 boolean, 5 statement. */
public final class Modifiers {
    public static final int LIST = 1;
    public static final int STRING = 2;
    public static final int NUMBER = 3;
    public static final int BOOLEAN = 4;
    public static final int STATEMENT = 5;

    // Hands back the kind of a wire number (wire 0 is kind 1), or 0 for a number that names no kind.
    public static int forNumber(int number) {
        return number >= 0 && number < STATEMENT ? number + 1 : 0;
    }
}
