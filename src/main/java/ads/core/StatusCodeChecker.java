/*
 * Shared predicate that accepts only status codes 1 and 2; every other value fails.
 */
package ads.core;

public final class StatusCodeChecker implements IntPredicate {
    public static final IntPredicate INSTANCE = new StatusCodeChecker();
    @Override
    public final boolean test(int i) { return i == 1 || i == 2; }
}
