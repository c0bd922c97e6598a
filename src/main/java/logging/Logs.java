/*
 * Each helper first asks Log.isLoggable about the tag at its level. Unless that level is enabled
 * for the tag, nothing is written, and debugFormat skips the String.format work as well.
 */
package logging;

import android.util.Log;

/** Debug and error lines of the uploader, written to the Android log when its tag is enabled. */
public final class Logs {
    private Logs() {
    }

    public static void debugFormat(String tag, String format, Object arg) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void debug(String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable e) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, e);
        }
    }
}
