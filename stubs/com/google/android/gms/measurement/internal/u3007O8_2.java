// Stand-in for an obfuscated class of the measurement client (measurement.internal): the measurement
// logger. Each field is a channel (android.util.Log priority); callers reach the same channels under
// several names. Messages go to android.util.Log when the tag is loggable at that priority.
package com.google.android.gms.measurement.internal;

import android.util.Log;

import app.upload.EventLogger2;

public class u3007O8_2 extends Oo0_2 {
    /** A channel with the short method names that callers use beside the readable ones. */
    public static final class Channel extends EventLogger2 {
        public Channel(u3007O8_2 logger, int priority, boolean fromService, boolean remote) {
            super(logger, priority, fromService, remote);
        }

        public void 〇O8(String message) { log(message); }
        public void 〇o0〇o0(String message, Object arg) { log(message, arg); }
        public void 〇oO(String message, Object arg1, Object arg2) { log(message, arg1, arg2); }
        public void Oo0(String message, Object arg1, Object arg2, Object arg3) { log(message, arg1, arg2, arg3); }
        public void logValue(String message, Object arg) { log(message, arg); }
        public void logArg(String message, Object arg) { log(message, arg); }
        public void logArgs(String message, Object... args) { log(message, args); }
        public void logWith(String message, Object... args) { log(message, args); }
        public void logValues(String message, Object... args) { log(message, args); }
        public void logWithCount(String message, Object... args) { log(message, args); }
        public void logText(String message) { log(message); }
        public void logError(String message, Object... args) { log(message, args); }
        public void logWarning(String message, Object... args) { log(message, args); }
        public void warn(String message, Object... args) { log(message, args); }
        public void warnWithArg(String message, Object arg) { log(message, arg); }
        public void info(String message, Object... args) { log(message, args); }
        public void error(String message, Object... args) { log(message, args); }
    }

    // Errors
    public final Channel Oo0 = new Channel(this, Log.ERROR, false, false);
    public final Channel 〇o〇0O〇0O = new Channel(this, Log.ERROR, true, false);
    public final Channel 〇O = new Channel(this, Log.ERROR, false, true);
    // Warnings
    public final Channel 〇〇 = new Channel(this, Log.WARN, false, false);
    public final Channel OO〇8 = new Channel(this, Log.WARN, true, false);
    public final Channel 〇00oOOo = new Channel(this, Log.WARN, false, true);
    // Information, debug and verbose
    public final Channel Oo = new Channel(this, Log.INFO, false, false);
    public final Channel O〇80Oo0O = new Channel(this, Log.DEBUG, false, false);
    public final Channel oo0〇OO〇O8 = new Channel(this, Log.VERBOSE, false, false);

    // The same channels under the names other callers give them
    public final Channel error = Oo0, errors = Oo0, errorLogger = Oo0, errorLog = Oo0, helper = Oo0, critical = Oo0;
    public final Channel warning = 〇〇, warnings = 〇〇, warningLog = 〇〇, warnLogger = 〇〇, warn = 〇〇;
    public final Channel info = Oo, infoLogger = Oo, infoLog = Oo, noteLog = Oo;
    public final Channel logger = Oo0, secondaryLogger = 〇〇;
    public final Channel debug = O〇80Oo0O, debugLogger = O〇80Oo0O, debugLog = O〇80Oo0O, events = O〇80Oo0O;
    public final Channel verbose = oo0〇OO〇O8, verboseLogger = oo0〇OO〇O8, verboseLog = oo0〇OO〇O8;

    public final String tag;
    /** Kind of the service client ('\0' until known) and the version of the measurement service. */
    public char 〇O8;
    public long 〇o0〇o0 = -1;

    public u3007O8_2(u3007oO_2 hub) {
        super(hub, 0);
        // Messages go out under the tag Measurement. The real client logs under FA, and under
        // FA-SVC on the service side, so setting log.tag.FA to VERBOSE does not turn these
        // messages on.
        this.tag = "Measurement";
    }

    public final Channel 〇oO00O() { return Oo0; }
    public final Channel 〇O8O00oo〇() { return 〇〇; }
    public final Channel o0o8〇() { return 〇〇; }
    public final Channel o8o0() { return Oo; }
    public final Channel O〇o8ooOo〇() { return O〇80Oo0O; }
    public final Channel 〇8〇0() { return O〇80Oo0O; }
    public final Channel o〇0〇8o〇() { return oo0〇OO〇O8; }
    public final Channel error() { return Oo0; }
    public final Channel errorLog() { return Oo0; }
    public final Channel warning() { return 〇〇; }
    public final Channel verbose() { return oo0〇OO〇O8; }

    /** The log tag. */
    public final String 〇O〇() { return tag; }
    public final String getTag() { return tag; }
    public final String getLogTag() { return tag; }

    /** Whether the logger has been made ready for use (its hub is set). */
    public final boolean Oo() {
        return O8〇oO8〇88 != null;
    }

    /** Writes one message with up to three arguments when the priority is loggable. */
    public void record(int priority, boolean fromService, boolean remote, String message, Object a, Object b, Object c) {
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, O〇0O8Oo(false, message, a, b, c));
        }
    }

    /** Joins a message and its arguments into one line. */
    public static String O〇0O8Oo(boolean safe, String message, Object a, Object b, Object c) {
        StringBuilder sb = new StringBuilder(message == null ? "" : message);
        for (Object arg : new Object[]{a, b, c}) {
            if (arg == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(": ");
            }
            sb.append(argToString(safe, arg));
        }
        return sb.toString();
    }

    private static String argToString(boolean safe, Object arg) {
        if (arg instanceof AppId) {
            return ((AppId) arg).id;
        }
        if (arg instanceof Throwable) {
            Throwable t = (Throwable) arg;
            return safe ? t.getClass().getName() : t.toString();
        }
        if (safe && arg instanceof String) {
            return "-";
        }
        return String.valueOf(arg);
    }

    /** Wraps an app id so that it is printed as is even in a safe (scrubbed) message. */
    public static Object OoO08o(String appId) {
        if (appId == null) {
            return null;
        }
        return new AppId(appId);
    }

    public static final class AppId {
        public final String id;

        public AppId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return id;
        }
    }
}
