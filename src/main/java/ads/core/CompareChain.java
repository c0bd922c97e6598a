/*
 * The final methods only forward: compareWith, compareInts, compareBoolean and compareBooleans go
 * to compare, resolve goes to compareFalse, and result goes to getResult. A chain starts at
 * ACTIVE, and DEFAULT and EQUAL are that same instance. LESS and GREATER are FixedIntValue objects
 * built with -1 and 1.
 */
package ads.core;

import java.util.Comparator;

/**
 * Compares two objects field by field: the first comparison that is not equal decides, later ones are
 * skipped. {@link #ACTIVE} is the chain while all were equal; {@link #LESS} and {@link #GREATER} once decided.
 */
public abstract class CompareChain {
    public static final CompareChain ACTIVE = new ComparisonChainImpl();
    public static final CompareChain DEFAULT = ACTIVE;
    public static final CompareChain EQUAL = ACTIVE;
    public static final CompareChain LESS = new FixedIntValue(-1);
    public static final CompareChain GREATER = new FixedIntValue(1);

    public abstract <T> CompareChain compare(T left, T right, Comparator<T> comparator);

    public abstract CompareChain compare(int left, int right);

    /** false before true. */
    public abstract CompareChain compare(boolean left, boolean right);

    /** true before false. */
    public abstract CompareChain compareFalse(boolean left, boolean right);

    public abstract int getResult();

    public final <T> CompareChain compareWith(T left, T right, Comparator<T> comparator) {
        return compare(left, right, comparator);
    }

    public final CompareChain compareInts(int left, int right) {
        return compare(left, right);
    }

    public final CompareChain compareBoolean(boolean left, boolean right) {
        // compareBoolean and compareBooleans both order false first; resolve is the one that puts
        // true first.
        return compare(left, right);
    }

    public final CompareChain compareBooleans(boolean left, boolean right) {
        return compare(left, right);
    }

    public final CompareChain resolve(boolean left, boolean right) {
        return compareFalse(left, right);
    }

    public final int result() {
        return getResult();
    }
}
