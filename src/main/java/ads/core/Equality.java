/*
 * Delegates straight to BuildInfo2.areEqual, so both answer alike for every pair, nulls included.
 */
package ads.core;

/** Null-safe equality under the name some callers use (see BuildInfo2.areEqual). */
public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        return BuildInfo2.areEqual(first, second);
    }
}
