/*
 * Carries a start barrier's shared state: a pending count, release and cancel flags, and the
 * failure that caused cancelling. release and fail only set fields, so callers guard them and the
 * count with lock.
 */
package ads.core;

/**
 * Holds a start back until all its pending parts have checked in: each check-in lowers the count; at
 * zero the barrier is released and the start goes ahead, below zero (or when the start fails) it fails.
 */
public final class StartBarrier {
    /**
     * Neither method takes this lock; callers must hold it for updates to be seen consistently
     * across threads.
     */
    public final Object lock = new Object();
    public long pendingCount;
    public boolean cancelled;
    public boolean released;
    public Exception failure;

    public StartBarrier(long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void release() {
        released = true;
    }

    public void fail(Exception e) {
        failure = e;
        // Failing records the cause and also marks the barrier cancelled.
        cancelled = true;
    }
}
