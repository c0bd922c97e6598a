/*
 * Static entry point that sends error and debug messages to a shared LogWriter, dropping any level
 * below the configured minimum.
 */
package app.log;

import app.strings.Strings;

public class LogFacade {
    public static LogWriter writer;
    public static boolean initialized;

    /**
     * Every logging call runs this first, so a missing setup fails loudly before writer is
     * dereferenced.
     */
    public static void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException(Strings.decode("", ""));
        }
    }

    public static void error(String message) {
        checkInitialized();
        LogWriter logWriter = writer;
        if (6 >= logWriter.config.level) {
            // A null message is sent as an empty string.
            logWriter.write(6, message != null ? message : "");
        }
    }

    public static void debug(String message) {
        checkInitialized();
        LogWriter logWriter = writer;
        if (3 >= logWriter.config.level) {
            logWriter.write(3, message != null ? message : "");
        }
    }
}
