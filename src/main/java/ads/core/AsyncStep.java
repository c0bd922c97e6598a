/*
 * One asynchronous stage that maps an input to a future of its output and may throw checked errors
 * while doing so.
 */
package ads.core;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public interface AsyncStep<I, O> {
    ExecutableFuture<O> apply(I input) throws WrappedException, WrappedSecurityException, ErrorCodeException, LoadException2, RemoteException, IOException, JSONException;
}
