/*
 * Holds an atomic SelectorState reference, plus static helpers for ordering ints and testing low
 * flag bits.
 */
package ads.core;

import java.util.concurrent.atomic.AtomicReference;

public final class IntFlagHolder extends SelectorBase {
    public final AtomicReference<SelectorState> stateRef = new AtomicReference<>(new SelectorState());

    public IntFlagHolder(SelectorContext selectorContext) {
    }

    // -1 marks an unset value; it sorts below every set value
    public static int compareInts(int i, int i2) {
        if (i == -1) {
            return i2 == -1 ? 0 : -1;
        }
        if (i2 == -1) {
            return 1;
        }
        // This is plain subtraction, so only the sign matters; for example, 3 against 7 gives -4.
        return i - i2;
    }

    public static boolean isMatchingFlag(int i, boolean z) {
        // Only bits 0 and 1 count: 7 gives 3 and matches whatever z is, 6 gives 2 and matches only
        // with z true, and 4 gives 0 and never matches.
        int i2 = i & 3;
        if (i2 == 3 || z) {
            return i2 == 2 || i2 == 3;
        }
        return false;
    }
}
