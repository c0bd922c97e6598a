/*
 * Accepts result codes 0, 1, 2 and 1000 and rejects every other int.
 */
package ads.core;

public final class ResultCodeValidator implements IntPredicate {
    public static final IntPredicate INSTANCE = new ResultCodeValidator();

    @Override
    public final boolean test(int n) {
        return n == 0 || n == 1 || n == 2 || n == 1000;
    }
}
