/*
 * Returns the system time in milliseconds through a shared instance. The class isn't final, so a
 * subclass can supply other times.
 */
package app.time;

/** Wall-clock time, behind one shared instance so that callers can be given another clock. */
public class Clock {
    private static final Clock INSTANCE = new Clock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
