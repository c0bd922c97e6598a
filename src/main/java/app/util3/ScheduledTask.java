package app.util3;

import ads.core.AbstractListeningExecutor;
import ads.core.ExecutableFuture;
import ads.core.AdExecutors;

import ads.overlay.TaskRunnable;

/**
 * Task whose {@link #execute()} method is run on the shared executor when {@link #schedule()} is called.
 */
public abstract class ScheduledTask {
    public final Runnable runnable = new TaskRunnable(this);

    public ExecutableFuture<?> schedule() {
        return ((AbstractListeningExecutor) AdExecutors.background).submitListenable(this.runnable);
    }

    public abstract void execute();
}
