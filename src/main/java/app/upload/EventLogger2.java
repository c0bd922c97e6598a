/*
 * Each instance fixes a priority and two flags. Every logging method funnels into log, which
 * passes them, the message and at most three arguments to the logger's record.
 */
package app.upload;

import com.google.android.gms.measurement.internal.u3007O8_2;

/** One channel (priority) of the measurement logger: formats a message with its arguments and hands it on. */
public class EventLogger2 {
    public final u3007O8_2 logger;
    public final int priority;
    public final boolean fromService;
    public final boolean remote;

    public EventLogger2(u3007O8_2 logger, int priority, boolean fromService, boolean remote) {
        this.logger = logger;
        this.priority = priority;
        this.fromService = fromService;
        this.remote = remote;
    }

    public final void log(String message, Object... args) {
        // Missing arguments become null and any beyond the third are dropped; for example, log(m,
        // x) records x, null, null.
        Object a = args.length > 0 ? args[0] : null;
        Object b = args.length > 1 ? args[1] : null;
        Object c = args.length > 2 ? args[2] : null;
        logger.record(priority, fromService, remote, message, a, b, c);
    }

    public final void logMessage(String message) {
        log(message);
    }

    public final void logWithArg(String message, Object arg) {
        log(message, arg);
    }

    public final void logWithTwoArgs(String message, Object arg1, Object arg2) {
        log(message, arg1, arg2);
    }

    public final void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        log(message, arg1, arg2, arg3);
    }

    public final void logWithArgs(String message, Object... args) {
        // The array is forwarded as the varargs array itself, not wrapped as a single argument, so
        // its elements land in the three slots.
        log(message, args);
    }

    public final void report(String message, Object... args) {
        log(message, args);
    }

    public final void logSummary(String message, Object... args) {
        log(message, args);
    }
}
