/*
 * Runnable that captures a ScreenTracker, two PropertyRecords, a long and a flag, and on run()
 * passes them unchanged to sendScreenEvent with null as the last argument; it does no waiting
 * itself.
 */
package app.upload;

public final class DelayedCall implements Runnable {
    public final ScreenTracker service;
    public final PropertyRecord first;
    public final PropertyRecord second;
    public final long delayMillis;
    public final boolean flag;

    public DelayedCall(ScreenTracker tracker, PropertyRecord p1, PropertyRecord p2, long delay, boolean flag) {
        service = tracker;
        first = p1;
        second = p2;
        delayMillis = delay;
        this.flag = flag;
    }

    @Override
    public final void run() {
        service.sendScreenEvent(first, second, delayMillis, flag, null);
    }
}
