/*
 * Tests an int by whether a static lookup returns non-null for it; INSTANCE is a shared ready-made
 * predicate.
 */
package ads.core;

public final class ResultPredicate implements IntPredicate {

    public static final IntPredicate INSTANCE = new ResultPredicate();

    @Override
    public final boolean test(final int i) {
        return com.google.android.gms.internal.ads.u300780o_2.\u3007Ooo(i) != null;
    }
}
