/*
 * Uncaught-exception handler that sends each throwable, under a fixed tag, to the error logger of
 * the TaskExecutor's service. It ignores the thread, and it is synchronized, so reports are logged
 * one at a time.
 */
package app.upload;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final String tag;
    public final TaskExecutor logger;

    public UncaughtExceptionLogger(final TaskExecutor logger, final String tag) {
        this.logger = logger;
        this.tag = tag;
    }

    @Override
    public synchronized void uncaughtException(final Thread t, final Throwable t2) {
        this.logger.service.O〇〇〇o().errorLogger.log(this.tag, t2);
    }
}
