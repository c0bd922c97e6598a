/*
 * Runnable that, when run, reaches the service through its RetryScheduler owner's
 * MainThreadHandler and posts an ActionRunnable wrapping this task to that service's executor.
 */
package app.upload;

import ads.core.ActionRunnable;

public final class DelayedCallbackTask implements Runnable
{
    public final RetryScheduler owner;
    public final long connectionState;
    public final long uploadTime;

    public DelayedCallbackTask(RetryScheduler owner, long connectionState, long uploadTime)
    {
        this.owner = owner;
        this.connectionState = connectionState;
        this.uploadTime = uploadTime;
    }

    @Override
    public final void run()
    {
        RetryScheduler scheduler = this.owner;

        MainThreadHandler serviceOwner = scheduler.owner;
        serviceOwner.service.getExecutor().post(new ActionRunnable(this));
    }
}
