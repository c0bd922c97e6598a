/*
 * Holds one mutable static level that all threads share without synchronization; it starts at 0.
 */
package app.log;

public final class LogSettings {
    /** Lowest android.util.Log level that is written. */
    public static int level;
}
