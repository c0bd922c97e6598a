/*
 * Shared predicate that accepts an int only when the static lookup called in test returns non-null
 * for it.
 */
package ads.core;

public final class ResponseCodeValidator implements IntPredicate
{
    public static final IntPredicate INSTANCE;
    
    @Override
    public boolean test(final int n) {
        return com.google.android.gms.internal.ads.O8_2.〇Ooo(n) != null;
    }
    
    static {
        INSTANCE = new ResponseCodeValidator();
    }
}
