/*
 * Shares the main-thread handler with its tasks and keeps at most one pending callback in task,
 * which is null until one is posted.
 */
package app.upload;

/**
 * Notices that the app went to the background: when an activity pauses, {@link ConnectionTask} posts a
 * {@link DelayedCallbackTask} on the main thread; it is taken back when an activity resumes in time.
 */
public final class RetryScheduler {
    public final MainThreadHandler owner;
    public Runnable task;

    public RetryScheduler(MainThreadHandler owner) {
        this.owner = owner;
    }
}
