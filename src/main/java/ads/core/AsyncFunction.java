/*
 * One asynchronous step: apply may throw any of the listed checked failures instead of returning a
 * future.
 */
package ads.core;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

/** Turns an input into a future of the next step's result. */
public interface AsyncFunction<I, O> {
    ExecutableFuture<O> apply(I input) throws WrappedException, WrappedSecurityException, ErrorCodeException,
            LoadException2, RemoteException, IOException, JSONException;
}
