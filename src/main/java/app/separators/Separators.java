/*
 * Holds one shared separator string, taken from System.lineSeparator when the class loads.
 */
package app.separators;

public final class Separators {
    /** Ends each field (thread, stack) put before the message of a log line. */
    public static final String FIELD_SEPARATOR = System.lineSeparator();
}
