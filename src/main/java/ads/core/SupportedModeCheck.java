/*
 * Stateless IntPredicate, shared through INSTANCE, that accepts exactly 0 and 1.
 */
package ads.core;

public final class SupportedModeCheck implements IntPredicate {
    public static final IntPredicate INSTANCE = new SupportedModeCheck();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1;
    }
}
