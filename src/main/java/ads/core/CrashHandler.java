/*
 * Uncaught-exception handler that reports the crash first, then hands it to the previously
 * installed handler if there was one. A failure inside the reporter is logged and swallowed, so it
 * cannot break that chain.
 */
package ads.core;

import com.google.android.gms.internal.ads.u300708O_2;
import app.util3.AppLog;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final u300708O_2 crashReporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(u300708O_2 crashReporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.crashReporter = crashReporter;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        try {
            this.crashReporter.〇oO(t, e);
        } catch (Throwable ignored) {
            try {
                AppLog.error(StringTable.StringDecoder.decode("", ""));
            } finally {
                // The finally block still delegates even if the error logging itself throws.
                if (this.defaultHandler != null) {
                    this.defaultHandler.uncaughtException(t, e);
                }
            }
            // Returning here keeps the default handler from being called a second time below.
            return;
        }
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(t, e);
        }
    }
}
