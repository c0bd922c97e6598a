/*
 * Runs tasks on two lazily started worker threads: one drains a priority queue, the other drains a
 * first-in-first-out background queue. Submissions wrap work in PriorityTask objects and add them
 * to a queue under a shared lock. The first addition to a queue starts its worker, and later
 * additions wake it through the worker's lock. The assert methods let callers require that they
 * are on the matching worker.
 */
package app.upload;

import app.strings.XorCodec;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.u3007oO_2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskExecutor extends BaseChecker {

    public static final AtomicLong sequenceCounter = new AtomicLong(Long.MIN_VALUE);
    public WorkerThread priorityWorker;
    public WorkerThread backgroundWorker;
    public final Object lock = new Object();
    public final Semaphore semaphore = new Semaphore(2);
    /**
     * Ordered by PriorityTask's own ordering, while taskQueue below keeps plain arrival order.
     */
    public final PriorityBlockingQueue<PriorityTask> priorityQueue = new PriorityBlockingQueue<>();
    public final BlockingQueue<PriorityTask> taskQueue = new LinkedBlockingQueue<>();
    public final Thread.UncaughtExceptionHandler priorityExceptionHandler = new UncaughtExceptionLogger(this, XorCodec.decode("", ""));
    public final Thread.UncaughtExceptionHandler backgroundExceptionHandler = new UncaughtExceptionLogger(this, XorCodec.decode("", ""));

    public TaskExecutor(u3007oO_2 serviceImpl) {
        super(serviceImpl);
    }

    /**
     * Runs the callable on the priority worker, directly when already on it, and returns the task as its future.
     */
    public final Future submit(Callable callable) {
        checkExecuted();
        XorCodec.decode("", "");
        PriorityTask future = new PriorityTask(this, callable, false);
        // Running inline on the priority worker means a caller on that thread that waits on the
        // returned future does not wait behind its own queue. Tasks already queued are overtaken
        // this way, which is reported.
        if (Thread.currentThread() == priorityWorker) {
            if (!priorityQueue.isEmpty()) {
                service.O〇〇〇o().〇〇.〇O8(XorCodec.decode("", ""));
            }
            future.run();
        } else {
            enqueue(future);
        }
        return future;
    }

    /**
     * Posts the runnable and waits up to the timeout for the reference to be filled.
     */
    public final Object awaitResult(AtomicReference completion, long timeoutMs, String errorMessage, Runnable taskWrapper) {
        // The monitor is held while posting, so a task that sets the reference and notifies under
        // the same monitor cannot do so before wait releases it.
        synchronized (completion) {
            service.O8〇oO8〇88().execute(taskWrapper);
            try {
                // A timeout of 0 waits without limit, and after a timeout the reference may still
                // be null.
                completion.wait(timeoutMs);
            } catch (InterruptedException e) {
                service.O〇〇〇o().〇〇.〇O8(XorCodec.decode("", "") + errorMessage);
                return null;
            }
        }

        // An interrupt and a still-empty reference both give null, so the caller cannot tell them
        // apart. Both are reported with errorMessage.
        Object value = completion.get();
        if (value == null) {
            service.O〇〇〇o().〇〇.〇O8(XorCodec.decode("", "").concat(errorMessage));
        }
        return value;
    }

    /**
     * Returns true when the caller is running on the priority worker.
     */
    public final boolean isPriorityThread() {
        return Thread.currentThread() == priorityWorker;
    }

    /**
     * Adds work to the priority queue and starts the worker on demand.
     */
    public final void enqueue(PriorityTask task) {
        // Checking and starting under one lock keeps two callers from both seeing null and
        // starting two workers. The notify wakes the worker if it is waiting on its lock for work.
        synchronized (lock) {
            priorityQueue.add(task);
            if (priorityWorker == null) {
                priorityWorker = new WorkerThread(this, XorCodec.decode("", ""), priorityQueue);
                priorityWorker.setUncaughtExceptionHandler(priorityExceptionHandler);
                priorityWorker.start();
            } else {
                synchronized (priorityWorker.lock) {
                    priorityWorker.lock.notifyAll();
                }
            }
        }
    }

    /**
     * Posts work to the dedicated background worker queue.
     */
    public final void postBackground(Runnable command) {
        checkExecuted();
        PriorityTask task = new PriorityTask(this, command, false, XorCodec.decode("", ""));
        // Same start-or-wake pattern as enqueue, applied to the background queue and worker.
        synchronized (lock) {
            taskQueue.add(task);
            if (backgroundWorker == null) {
                backgroundWorker = new WorkerThread(this, XorCodec.decode("", ""), taskQueue);
                backgroundWorker.setUncaughtExceptionHandler(backgroundExceptionHandler);
                backgroundWorker.start();
            } else {
                synchronized (backgroundWorker.lock) {
                    backgroundWorker.lock.notifyAll();
                }
            }
        }
    }

    @Override
    public final void assertOnBackgroundThread() {
        // Until the background worker starts the field is null, so this throws on every thread.
        if (Thread.currentThread() != backgroundWorker) {
            throw new IllegalStateException(XorCodec.decode("", ""));
        }
    }

    /**
     * Executes work on the normal priority.
     */
    public final void execute(Runnable runnable) {
        checkExecuted();
        // A null runnable fails here on the caller's thread rather than later on the worker.
        Preconditions.checkNotNull(runnable);
        enqueue(new PriorityTask(this, runnable, false, XorCodec.decode("", "")));
    }

    /** {@link #execute}, as other callers name it. */
    public final void 〇O8O00oo〇(Runnable runnable) {
        execute(runnable);
    }

    public final void post(Runnable runnable) {
        execute(runnable);
    }

    /**
     * Executes work at urgent priority.
     */
    public final void executeUrgent(Runnable runnable) {
        checkExecuted();
        // Differs from execute only in the true flag passed to the task, and it has no null check.
        enqueue(new PriorityTask(this, runnable, true, XorCodec.decode("", "")));
    }

    @Override
    public final void assertOnPriorityThread() {
        if (Thread.currentThread() != priorityWorker) {
            throw new IllegalStateException(XorCodec.decode("", ""));
        }
    }

    @Override
    public final boolean performExecute() {
        return false;
    }
}
