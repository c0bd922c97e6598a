/*
 * Runs a task once, using its own AtomicReference value as the state. Null means not started, a
 * Thread means running on that thread, and an InterruptBlocker means another thread is
 * interrupting the runner. The two markers mean finished, or parked while waiting for the
 * interrupter. run() claims the task, computes unless isReady() is true, and reports through
 * onSuccess or onError. cancelInterrupt() lets another thread interrupt the runner, and
 * waitForCompletion() holds the runner back until that interrupt has been delivered.
 */
package ads.core;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

public abstract class InterruptibleRunner<T> extends AtomicReference<Runnable> implements Runnable {
    /**
     * Final state, set when run finishes or when an interrupt has been fully delivered.
     */
    public static final Runnable CANCELLED_MARKER = new NoOpRunnable();
    /**
     * Set by a runner that parked while waiting, telling the interrupting thread to unpark it.
     */
    public static final Runnable INTERRUPTED_MARKER = new NoOpRunnable();

    public abstract String describe();

    public abstract T compute() throws Exception;

    public abstract void onError(Throwable th);

    public abstract void onSuccess(T t);

    public abstract boolean isReady();

    @Override // java.lang.Runnable
    public final void run() {
        Thread currentThread = Thread.currentThread();
        T t = null;
        // Only the first caller claims the task; a second run, or one after completion, returns at
        // once.
        if (!compareAndSet(null, currentThread)) {
            return;
        }
        // If isReady() is already true, nothing is computed and neither callback is called.
        boolean z = !isReady();
        if (z) {
            try {
                t = compute();
            } catch (Throwable th) {
                // This fails only if another thread changed the state mid-interrupt, so the runner
                // waits for that interrupt to finish before calling back.
                if (!compareAndSet(currentThread, CANCELLED_MARKER)) {
                    waitForCompletion(currentThread);
                }
                onError(th);
                return;
            }
        }
        if (!compareAndSet(currentThread, CANCELLED_MARKER)) {
            waitForCompletion(currentThread);
        }
        if (z) {
            onSuccess(t);
        }
    }

    /**
     * Does nothing unless a thread is running the task; installing the blocker by CAS ensures the
     * interrupt goes only to the thread that still owns the task.
     */
    public final void cancelInterrupt() {
        Runnable runnable = get();
        if (runnable instanceof Thread) {
            InterruptBlocker blocker = new InterruptBlocker(this);
            InterruptBlocker.setOwner(blocker, Thread.currentThread());
            if (compareAndSet(runnable, blocker)) {
                try {
                    ((Thread) runnable).interrupt();
                } catch (Throwable th) {
                    // The runner is released even if interrupt() throws, so it never stays parked.
                    if (getAndSet(CANCELLED_MARKER) == INTERRUPTED_MARKER) {
                        LockSupport.unpark((Thread) runnable);
                    }
                    throw th;
                }
                if (getAndSet(CANCELLED_MARKER) == INTERRUPTED_MARKER) {
                    LockSupport.unpark((Thread) runnable);
                }
            }
        }
    }

    // Spins, then parks, while another thread is interrupting this task; restores the interrupt flag afterwards.
    public final void waitForCompletion(Thread thread) {
        Runnable runnable = get();
        int i = 0;
        InterruptBlocker blocker = null;
        for (int i2 = 1; (runnable instanceof InterruptBlocker) || runnable == INTERRUPTED_MARKER; i2++) {
            if (runnable instanceof InterruptBlocker) {
                blocker = (InterruptBlocker) runnable;
            }
            // Yields for the first 1000 rounds, then announces itself with INTERRUPTED_MARKER and
            // parks on the blocker.
            if (i2 > 1000) {
                if (runnable == INTERRUPTED_MARKER || compareAndSet(runnable, INTERRUPTED_MARKER)) {
                    // i records whether an interrupt was seen and cleared while waiting; once set
                    // to 1 it stays 1.
                    if (Thread.interrupted() || i != 0) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    LockSupport.park(blocker);
                }
            } else {
                Thread.yield();
            }
            runnable = get();
        }
        if (i != 0) {
            thread.interrupt();
        }
    }

    @Override
    public final String toString() {
        String str2;
        // The prefix reflects the state (finished, being interrupted, running on a named thread,
        // or otherwise) and describe() is appended.
        Runnable runnable = get();
        if (runnable == CANCELLED_MARKER) {
            str2 = StringTable.StringDecoder.decode("", "");
        } else if (runnable instanceof InterruptBlocker) {
            str2 = StringTable.StringDecoder.decode("", "");
        } else if (runnable instanceof Thread) {
            String name = ((Thread) runnable).getName();
            // String.valueOf counts a null name as "null" when sizing the builder.
            int length = String.valueOf(name).length();
            str2 = app.flags.TextFormat.concat("", "", new StringBuilder(length + 21), name, "", "");
        } else {
            str2 = StringTable.StringDecoder.decode("", "");
        }
        String description = describe();
        int length = String.valueOf(description).length();
        return androidx.fragment.app.O8u3007oO8u300788_2.O8〇oO8〇88(new StringBuilder(str2.length() + 2 + length), str2, "", "", description);
    }
}
