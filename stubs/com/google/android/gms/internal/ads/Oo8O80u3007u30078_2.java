// Stand-in for an obfuscated class of the ads SDK: the base of the transforming futures. Once the input
// future is done, its value goes through the function (〇oO00O) and the subclass sets the outcome (o8o0):
// a value, or (for the async form) another future to follow. A failed or cancelled input passes through.
package com.google.android.gms.internal.ads;

import ads.core.ExecutableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public abstract class Oo8O80u3007u30078_2<I, O> extends Ou3007O8_2<O> {
    private ExecutableFuture<? extends I> input;
    private Object function;

    public Oo8O80u3007u30078_2(ExecutableFuture<? extends I> input, Object function) {
        this.input = O8oOou3007u3007O_2.〇oO(input);
        this.function = O8oOou3007u3007O_2.〇oO(function);
        input.addListener(this, Runnable::run);
    }

    /** Sets the outcome that the function gave. */
    public abstract void o8o0(Object result);

    /** Applies the function to the input's value. */
    public abstract Object 〇oO00O(Object function, Object input) throws Exception;

    @Override
    public void run() {
        ExecutableFuture<? extends I> source = input;
        Object fn = function;
        if (isDone() || source == null || fn == null) {
            return;
        }
        input = null;
        function = null;
        Object value;
        try {
            value = O8oOou3007u3007O_2.〇oO00O(source);
        } catch (ExecutionException e) {
            Oo(e.getCause());
            return;
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (RuntimeException | Error e) {
            Oo(e);
            return;
        }
        try {
            o8o0(〇oO00O(fn, value));
        } catch (Throwable t) {
            Oo(t);
        }
    }
}
