/*
 * Runs each submitted runnable synchronously on the calling thread.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * 直接执行的executor。
 *
 */
public final class DirectExecutor implements Executor {

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
