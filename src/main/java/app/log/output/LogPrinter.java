/*
 * Receives a finished line together with its Log priority and tag.
 */
package app.log.output;

/** Where formatted log lines go. */
public interface LogPrinter {
    void print(int level, String tag, String message);
}
