/*
 * Reads a timeout, a ratio, a label, a retry count and an on/off flag.
 */
package app.flags;

public interface FlagReader {
    long getTimeoutMillis();

    double getRatio();

    String getLabel();

    long getRetryCount();

    boolean isEnabledFlag();
}
