/*
 * Compares two values with the left value's compareTo after rejecting nulls, and gives out
 * ReverseNaturalOrder.INSTANCE as its counterpart. A single shared INSTANCE serves all callers.
 */
package ads.core;

import java.io.Serializable;
import java.util.Objects;

/** The natural order of comparable values; its reverse is {@link ReverseNaturalOrder}. */
public final class NaturalOrder extends SubtypeComparator implements Serializable {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object left, Object right) {
        // A null on either side throws NullPointerException before compareTo runs. A left value
        // that is not Comparable throws ClassCastException at the cast.
        Objects.requireNonNull(left);
        Objects.requireNonNull(right);
        return ((Comparable<Object>) left).compareTo(right);
    }

    @Override
    public final SubtypeComparator asSubtypeComparator() {
        return ReverseNaturalOrder.INSTANCE;
    }
}
