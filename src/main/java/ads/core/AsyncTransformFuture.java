/*
 * Applies an asynchronous function to a source future's result through the superclass, which
 * receives both in the constructor. The superclass drives two hooks: one applies the function to
 * an input value and returns the future it produces, and the other passes a future on to the
 * inherited o0o8〇.
 */
package ads.core;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Oo8O80u3007u30078_2;
import com.google.android.gms.internal.ads.ooOOu30070oOu3007_2;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncTransformFuture<I, O> extends Oo8O80u3007u30078_2 {
    public AsyncTransformFuture(ExecutableFuture<? extends I> executableFuture, AsyncFunction<? super I, ? extends O> asyncFunction) {
        super(executableFuture, asyncFunction);
    }

    @Override
    public final void o8o0(Object future) {
        o0o8〇((ExecutableFuture) future);
    }

    @Override
    public final Object 〇oO00O(Object function, Object input) throws WrappedException, WrappedSecurityException, ErrorCodeException, LoadException2, RemoteException, IOException, JSONException {
        AsyncFunction asyncFunction = (AsyncFunction) function;
        // Any checked exception thrown by apply propagates out of this hook unchanged.
        ExecutableFuture apply = asyncFunction.apply(input);
        ooOOu30070oOu3007_2.〇oO(apply, StringTable.StringDecoder.decode("", ""), asyncFunction);
        return apply;
    }
}
