// Stand-in for an obfuscated class of the ads SDK: the base of the catching futures. The input's value
// passes through; a failure of the given type goes through the function (〇oO00O) and the subclass
// sets the outcome (o8o0); other failures pass through.
package com.google.android.gms.internal.ads;

import ads.core.ExecutableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public abstract class oOoOO_2<V, X extends Throwable> extends Ou3007O8_2<V> {
    private ExecutableFuture<? extends V> input;
    private final Class<X> exceptionType;
    private Object function;

    public oOoOO_2(ExecutableFuture<? extends V> input, Class<X> exceptionType, Object function) {
        this.input = O8oOou3007u3007O_2.〇oO(input);
        this.exceptionType = O8oOou3007u3007O_2.〇oO(exceptionType);
        this.function = O8oOou3007u3007O_2.〇oO(function);
        input.addListener(this, Runnable::run);
    }

    /** Sets the outcome that the function gave. */
    public abstract void o8o0(Object result);

    /** Applies the function to the failure. */
    public abstract Object 〇oO00O(Object function, Throwable failure) throws Exception;

    @Override
    public void run() {
        ExecutableFuture<? extends V> source = input;
        Object fn = function;
        if (isDone() || source == null || fn == null) {
            return;
        }
        input = null;
        function = null;
        Throwable failure;
        try {
            O〇80Oo0O(O8oOou3007u3007O_2.〇oO00O(source));
            return;
        } catch (ExecutionException e) {
            failure = e.getCause();
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (RuntimeException | Error e) {
            failure = e;
        }
        if (!exceptionType.isInstance(failure)) {
            Oo(failure);
            return;
        }
        try {
            o8o0(〇oO00O(fn, failure));
        } catch (Throwable t) {
            Oo(t);
        }
    }
}
