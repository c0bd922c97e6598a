/*
 * Callers poll getState() after start() to tell a stopped task from a finished one.
 */
package ads.core;

/** Something that is started and can be stopped (an engine load that is given up). */
public interface Lifecycle {
    void start();

    void stop();

    /** -1 once stopped, 1 once done, any other value while still running. */
    int getState();
}
