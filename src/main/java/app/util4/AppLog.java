/*
 * Static entry point for warnings that forwards each message, with or without a cause, to a shared
 * WarnOnceLogger, so a repeated message is logged once.
 */
package app.util4;

import java.util.Objects;

import app.log.LogSettings;
import app.log.Manuscript;

public class AppLog {
    public static Manuscript logger = new WarnOnceLogger();

    public static void ensureInit(final String name) {
        // logger is public and non-final; if it is replaced by another Manuscript type, this cast
        // and the ones below throw ClassCastException.
        Objects.requireNonNull((WarnOnceLogger) logger);
        int level = LogSettings.level;
    }

    public static void warnWithCause(final String message, final Throwable throwable) {
        ((WarnOnceLogger) logger).warning(message, throwable);
    }

    public static void warn(final String message) {
        ((WarnOnceLogger) logger).warning(message, null);
    }
}
