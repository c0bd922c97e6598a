/*
 * Shared IntPredicate that accepts only 0 and 1; every other int fails.
 */
package ads.core;

public final class ValidityChecker implements IntPredicate {
    public static final IntPredicate VALIDATOR = new ValidityChecker();

    @Override
    public final boolean test(int valid) {
        return valid == 0 || valid == 1;
    }
}
