/*
 * Static pass-throughs to AppLog: warn with or without a throwable, error, and log.
 */
package ads.core;

import app.util3.AppLog;

/** The ads code's log (app.util3.AppLog) under the name some callers use. */
public final class AdLogger {
    /**
     * No instances; every method is static.
     */
    private AdLogger() {
    }

    public static void warn(String message) {
        AppLog.warn(message);
    }

    public static void warn(String message, Throwable throwable) {
        AppLog.warnThrowable(message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        AppLog.errorThrowable(message, throwable);
    }

    public static void log(String message, Throwable throwable) {
        // log writes at debug level through AppLog.debugThrowable.
        AppLog.debugThrowable(message, throwable);
    }
}
