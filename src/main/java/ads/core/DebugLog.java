/*
 * Static logging helpers that all write under one tag.
 */
package ads.core;

import android.util.Log;

import app.strings.XorCodec;

import java.util.Locale;

/** The debug log of the SDK's request timing; lines are written only when its tag is loggable. */
public final class DebugLog {
    /**
     * Evaluated once at class load, so later changes to the tag's log level don't affect verbose.
     */
    public static final boolean ENABLED = Log.isLoggable(XorCodec.decode("", ""), Log.VERBOSE);

    private DebugLog() {
    }

    public static void log(String message) {
        // log and logFormat write at debug level every time; only verbose checks ENABLED.
        Log.d(XorCodec.decode("", ""), message);
    }

    public static void verbose(String message) {
        if (ENABLED) {
            Log.v(XorCodec.decode("", ""), message);
        }
    }

    public static void logFormat(String format, Object... args) {
        // Locale.US keeps number formatting the same whatever the device locale is.
        Log.d(XorCodec.decode("", ""), String.format(Locale.US, format, args));
    }
}
