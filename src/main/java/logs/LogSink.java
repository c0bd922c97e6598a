/*
 * Implementations receive every line through this single log method.
 */
package logs;

/** Takes one log line: priority (android.util.Log levels), tag and message. */
public interface LogSink {
    void log(int priority, String tag, String msg);
}
