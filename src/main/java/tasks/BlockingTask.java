/*
 * Coroutine used for a blocking run. The caller's thread parks until the coroutine completes and
 * processes eventLoop's events in the meantime. Completion unparks that thread, and getState lets
 * the waiter see whether the job has finished.
 */
package tasks;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

/**
 * The coroutine that a blocking run starts: the calling thread parks until it completes, running the
 * events of {@link #eventLoop} meanwhile (the coroutine library keeps its own such class private).
 */
public final class BlockingTask extends AbstractCoroutine<Object> {
    private final Thread blockedThread;
    public final EventLoop eventLoop;

    public BlockingTask(CoroutineContext parentContext, Thread blockedThread, EventLoop eventLoop) {
        // The two true flags initialise the parent job link and start the coroutine active.
        super(parentContext, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    /** The job's current state: incomplete while it runs. */
    public Object getState() {
        // Reads the job's internal state object, which is incomplete until the body finishes.
        return getState$kotlinx_coroutines_core();
    }

    @Override
    protected boolean isScopedCoroutine() {
        // As a scoped coroutine, its failure goes back to the blocked caller instead of being
        // reported through the parent.
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        // wakes the parked caller
        if (Thread.currentThread() != blockedThread) {
            // A thread that completes the coroutine on itself is not parked, so only another
            // thread needs to unpark it.
            LockSupport.unpark(blockedThread);
        }
    }
}
