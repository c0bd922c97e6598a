// Stands in for the obfuscated androidx.savedstate.O8u3007oO8u300788_2. The message builders of app.flags
// take it only as the type of an unused constructor argument (always null). Its static O8〇oO8〇88 checks
// the radix of a number parser.
package androidx.savedstate;

public final class O8u3007oO8u300788_2 {
    private O8u3007oO8u300788_2() {
    }

    /** The radix, if a digit parser can use it (2 to 36); else IllegalArgumentException. */
    public static int O8〇oO8〇88(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
