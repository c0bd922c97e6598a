/*
 * Task that, unless its kind is 0, takes the monitor of the given CounterSet and releases it at
 * once. It does no other work.
 */
package ads.core;

public final class LockedRunnable implements Runnable {
    public final CounterSet lock;
    public final int kind;

    public LockedRunnable(TaskRunnable2 runnable, CounterSet lock, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.lock = lock;
                break;
            default:
                this.lock = lock;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 returns without touching the lock.
            case 0:
                return;
            default:
                // Waits until no other thread holds the lock.
                synchronized (lock) {

                }
        }
    }
}
