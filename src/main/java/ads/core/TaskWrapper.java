/*
 * A success passes on nothing but a go-ahead: the result is not read, and only a RetryScheduler
 * delegate has its callback's proceed() called.
 */
package ads.core;

/**
 * Wraps the object a deferred task works on. As the callback of a RetryScheduler's wait it lets the
 * scheduler's ad source go on once the wait ends with a result.
 */
public final class TaskWrapper implements ResultCallback15<Object> {
    public final Object delegate;

    public TaskWrapper(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(Object result) {
        // For any other delegate a success does nothing.
        if (delegate instanceof RetryScheduler) {
            ((RetryScheduler) delegate).callback.proceed();
        }
    }

    /** A failed wait is not passed on. */
    @Override
    public void onFailure(Throwable error) {
    }
}
