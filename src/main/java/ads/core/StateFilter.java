/*
 * Accepts exactly the values 0 through 3, so 2 passes while -1 and 4 fail; INSTANCE is a shared,
 * stateless predicate.
 */
package ads.core;

public final class StateFilter implements IntPredicate {
   public static final IntPredicate INSTANCE = new StateFilter();

   @Override
    public final boolean test(int value) {
    if (value == 0) {
        return true;
    }
    if (value == 1) {
        return true;
    }
    if (value == 2) {
        return true;
    }
    if (value == 3) {
        return true;
    }
    return false;
    }
}
