/*
 * Comparator that orders Comparable values largest first and gives NaturalOrder as its reverse.
 */
package ads.core;

import app.strings.Strings;

import java.io.Serializable;
import java.util.Objects;

public final class ReverseNaturalOrder extends SubtypeComparator implements Serializable {
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    @Override
    public final SubtypeComparator asSubtypeComparator() {
        // Reversing this order yields the natural order.
        return NaturalOrder.INSTANCE;
    }

    @Override
    public final int compare(Object left, Object right) {
        Comparable<Object> comparable1 = (Comparable<Object>)left;
        Comparable<Object> comparable2 = (Comparable<Object>)right;
        Objects.requireNonNull(comparable1);
        // Identical references give 0 without calling compareTo. Otherwise, compare(1, 2)
        // evaluates 2.compareTo(1), which is positive, so 2 sorts before 1.
        if (comparable1 == comparable2) {
            return 0;
        } else {
            // Swapped operands give the reverse of the natural order.
            return comparable2.compareTo(comparable1);
        }
    }

    @Override
    public final String toString() {
        return Strings.XorCodec.decode("", "");
    }
}
