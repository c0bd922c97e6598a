/*
 * Passes each line unchanged to android.util.Log.println with the given priority and tag.
 */
package app.log.output;

import android.util.Log;

/** Prints to logcat. */
public class AndroidPrinter implements LogPrinter {
    @Override
    public void print(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
