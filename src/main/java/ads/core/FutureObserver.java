/*
 * A chain calls this interface once per step event; each call names the step's NamedFuture, and
 * onFailed also carries the throwable that ended the step.
 */
package ads.core;

/**
 * Observes the futures of a chain. A step's future is announced once built ({@link #onCancelled},
 * the first event that its listeners get), then when its input is done ({@link #onStarted}), and
 * last when it succeeds or fails.
 */
public interface FutureObserver<E> {
    void onStarted(NamedFuture<E, ?> future);

    void onSucceeded(NamedFuture<E, ?> future);

    void onFailed(NamedFuture<E, ?> future, Throwable error);

    void onCancelled(NamedFuture<E, ?> future);
}
