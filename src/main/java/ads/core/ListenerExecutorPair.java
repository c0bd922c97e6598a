/*
 * Blocks on the future's get() when run, then reports the outcome to the callback exactly once, as
 * either onSuccess or onFailure.
 */
package ads.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// Run once the future is done: hands its value (or its failure) to the callback.
public final class ListenerExecutorPair implements Runnable {
    public final Future<?> future;
    public final ResultCallback15 callback;

    public ListenerExecutorPair(Future<?> future, ResultCallback15 callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            // The cause is unwrapped so the callback sees the exception the task itself threw.
            callback.onFailure(e.getCause());
            return;
        } catch (InterruptedException | RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        // Called outside the try, so an exception thrown by onSuccess propagates instead of being
        // reported as a failure.
        callback.onSuccess(value);
    }
}
