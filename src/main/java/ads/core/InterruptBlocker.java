/*
 * Wraps an InterruptibleRunner so the interrupting thread can record itself as exclusive owner
 * through setOwner; run does nothing, and toString shows the wrapped task.
 */
package ads.core;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

/** Marks a task as being interrupted by another thread; that thread owns it while it interrupts. */
public final class InterruptBlocker extends AbstractOwnableSynchronizer implements Runnable {
    public final InterruptibleRunner<?> task;

    public InterruptBlocker(InterruptibleRunner<?> task) {
        this.task = task;
    }

    public static void setOwner(InterruptBlocker blocker, Thread thread) {
        // setExclusiveOwnerThread is protected, so this static helper is how code outside the
        // class sets the owner.
        blocker.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
