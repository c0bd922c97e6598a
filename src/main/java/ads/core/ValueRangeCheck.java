/*
 * Shared predicate that accepts exactly the integers 0 through 4. For example, 5 and -1 are
 * rejected.
 */
package ads.core;

public final class ValueRangeCheck implements IntPredicate {
    public static final IntPredicate INSTANCE = new ValueRangeCheck();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
