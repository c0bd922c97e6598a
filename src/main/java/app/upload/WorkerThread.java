/*
 * Runs one worker thread for a TaskExecutor. The thread first takes a permit from the host
 * semaphore, then repeatedly drains its queue, running each PriorityTask at a priority chosen by
 * urgency. When the queue is empty it waits up to 30 seconds on its own lock, then rechecks under
 * the host lock and returns if nothing arrived. finish, called at most once in effect, gives back
 * the permit, wakes threads waiting on the host lock and clears the host slot that holds this
 * worker.
 */
package app.upload;

import app.strings.XorCodec;

import android.os.Process;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {
    public final TaskExecutor host;
    /**
     * Guards finish so the permit is released and the slot cleared only once, even though finish
     * can run both from the idle exit and from the finally block.
     */
    public boolean finished = false;
    /**
     * The monitor that the idle wait in run blocks on; it is separate from the host lock.
     */
    public final Object lock;
    public final BlockingQueue queue;

    public WorkerThread(TaskExecutor taskExecutor, String str, BlockingQueue blockingQueue) {
        this.host = taskExecutor;
        Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(str);
    }

    public final void finish() {
        // Holding the host lock keeps the permit release, the notify and the slot clearing
        // together for any code that also synchronises on it.
        synchronized (this.host.lock) {
            if (!this.finished) {
                this.host.semaphore.release();
                this.host.lock.notifyAll();
                TaskExecutor executor = this.host;
                // Only the slot that refers to this thread is cleared; a thread found in neither
                // slot is logged as an error.
                if (this == executor.priorityWorker) {
                    executor.priorityWorker = null;
                } else if (this == executor.backgroundWorker) {
                    executor.backgroundWorker = null;
                } else {
                    executor.O8〇oO8〇88.getLogger().error.log(XorCodec.decode("",
                            ""));
                }

                this.finished = true;
            }

        }
    }

    public final void handleInterrupt(InterruptedException e) {
        String threadName = String.valueOf(this.getName());
        this.host.O8〇oO8〇88.getLogger().warn.logWithArg(threadName.concat(XorCodec.decode("", "")), e);
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Retries until a permit is obtained, so interrupts are logged but never let the thread
        // run tasks without one.
        while (!acquired) {
            try {
                this.host.semaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                this.handleInterrupt(e);
            }
        }

        try {
            // Saved so that urgent tasks can run at the priority the thread started with.
            int threadPriority = Process.getThreadPriority(Process.myTid());

            while (true) {
                PriorityTask task;
                while ((task = (PriorityTask) this.queue.poll()) != null) {
                    // Non-urgent tasks run at 10, the background level, and urgent ones run at the
                    // saved priority; for example, if the thread started at 0, urgent gives 0 and
                    // other tasks give 10.
                    Process.setThreadPriority(true != task.isUrgent ? 10 : threadPriority);
                    task.run();
                }

                // Idle for up to 30 seconds waiting for new work
                synchronized (this.lock) {
                    // Waits only if the queue is empty at this check; the wait ends after 30000
                    // ms, on a notify of this lock, or on an interrupt.
                    if (this.queue.peek() == null) {
                        Objects.requireNonNull(this.host);

                        try {
                            this.lock.wait(30000L);
                        } catch (InterruptedException e) {
                            this.handleInterrupt(e);
                        }
                    }
                }

                synchronized (this.host.lock) {
                    // Rechecked under the host lock; if a task arrived, the outer loop drains it
                    // instead of exiting.
                    if (this.queue.peek() == null) {
                        // The flag only decides whether finish runs here; the thread returns
                        // either way, and the finally block calls finish again.
                        if (this.host.O8〇oO8〇88.config.getBoolean(null, CacheConfigs.falseFlagConfigJ)) {
                            this.finish();
                        }
                        return;
                    }
                }
            }
        } finally {
            // Also runs when a task throws, so the permit and slot are released on any exit.
            this.finish();
        }
    }
}
