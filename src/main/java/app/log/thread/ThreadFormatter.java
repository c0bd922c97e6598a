/*
 * Returns "Thread: " followed by the thread's name; a null thread throws NullPointerException.
 */
package app.log.thread;

/** Names the thread a line was logged on. */
public class ThreadFormatter {
    public String format(Thread thread) {
        return "Thread: " + thread.getName();
    }
}
