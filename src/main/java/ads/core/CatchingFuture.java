/*
 * Passes a source future, an exception type and a Transformer to its superclass. The hook 〇oO00O
 * applies the given Transformer to a throwable, and o8o0 forwards its result to O〇80Oo0O.
 */
package ads.core;

public final class CatchingFuture<V, X extends Throwable> extends com.google.android.gms.internal.ads.oOoOO_2 {
    public CatchingFuture(ExecutableFuture<? extends V> executableFuture, Class<X> exceptionType, Transformer<? super X, ? extends V> transformer) {
        super(executableFuture, exceptionType, transformer);
    }

    @Override
    public final void o8o0(Object obj) {
        O〇80Oo0O(obj);
    }

    @Override
    public final Object 〇oO00O(Object obj, Throwable th) {
        return ((Transformer) obj).apply(th);
    }
}
