/*
 * INSTANCE is built once, with its tag from XorCodec.decode. info and error check Log.isLoggable
 * for that tag before writing, and they pass a null throwable, so their lines carry no stack
 * trace.
 */
package reports;

import android.util.Log;

import app.strings.XorCodec;

// The reports' logger: writes to the Android log under its tag when that level is enabled.
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger(XorCodec.decode("", ""));

    public final String tag;

    private AppLogger(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    public void info(String message) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, message, null);
        }
    }

    public void error(String message) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, message, null);
        }
    }
}
