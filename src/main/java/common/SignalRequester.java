/*
 * request returns at once; the executor later runs a TaskRunnable given this requester, the
 * context and the request id.
 */
package common;

import android.content.Context;

import java.util.concurrent.Executor;

import app.util3.TaskRunnable;

/** Hands the measurement API to the dynamite ads module for a request, off the calling thread. */
public final class SignalRequester {
    public void request(Context context, String requestId, Executor executor) {
        executor.execute(new TaskRunnable(this, context, requestId));
    }
}
