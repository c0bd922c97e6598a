/*
 * Writes a warning and its optional throwable to the Android log, then records the message text in
 * a static set, so later calls with an equal message are dropped.
 */
package app.util4;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import app.log.Manuscript;
import app.strings.Strings;

// Logs each distinct warning message only once.
public class WarnOnceLogger implements Manuscript {
    /**
     * Static, so it is shared by every instance and grows by one entry for each distinct message.
     */
    public static final Set<String> loggedMessages = new HashSet<>();

    public void warning(final String message, final Throwable throwable) {
        // Only the message text is compared; a repeat that comes with a different throwable is
        // still skipped.
        if (loggedMessages.contains(message)) return;
        Log.w(
                Strings.xorDecode("", ""),
                message,
                throwable);
        loggedMessages.add(message);
    }
}
