/*
 * Uncaught-exception handler that first hands the thread and throwable to the reporter, then
 * forwards both to the default handler passed in, if that handler is non-null. The handler is
 * forwarded to on both the success path and the failure path.
 */
package ads.core;

import app.util3.AppLog;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final com.google.android.gms.internal.ads.u300708O_2 reporter;

    public CrashReportingHandler(final com.google.android.gms.internal.ads.u300708O_2 reporter, final Thread.UncaughtExceptionHandler defaultHandler) {
        super();
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(final Thread t, final Throwable ex) {
        try {
            // If reporting throws, the failure is logged, and the original exception still reaches
            // the default handler, so a failing reporter does not stop the crash chain.
            this.reporter.〇oO(t, ex);
        }
        catch (Throwable t2) {
            try {
                AppLog.error(StringTable.StringDecoder.decode("",
                        ""));
            }
            finally {
                // Inside finally, so the default handler still receives ex even if logging itself
                // throws.
                final Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, ex);
                }
            }
            return;
        }
        final Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, ex);
        }
    }
}
