/*
 * Adapts a Callable to an InterruptibleRunner: compute runs the task, and the result or the thrown
 * error reaches the wrapped future through onSuccess or onError. isReady mirrors whether that
 * future is already done.
 */
package ads.core;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableFuture extends InterruptibleRunner {

    public final com.google.android.gms.internal.ads.Ou3007O8_2 future;
    public final Callable task;

    public CallableFuture(com.google.android.gms.internal.ads.Ou3007O8_2 future, Callable task) {
        // Only the task is null-checked, so a null future fails later, in isReady or a callback.
        Objects.requireNonNull(task);
        this.future = future;
        this.task = task;
    }

    @Override
    public final Object compute() throws Exception {
        return this.task.call();
    }

    @Override
    public final boolean isReady() {
        return this.future.isDone();
    }

    @Override
    public final String describe() {
        return this.task.toString();
    }

    @Override
    public final void onError(Throwable exception) {
        this.future.Oo(exception);
    }

    @Override
    public final void onSuccess(Object value) {
        this.future.O〇80Oo0O(value);
    }
}
