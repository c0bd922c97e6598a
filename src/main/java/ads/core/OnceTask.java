/*
 * Adapts the static DeferredViewTask.runAndClear to a Runnable so it can be posted to an executor.
 * The AtomicReference is shared with whoever created the task.
 */
package ads.core;

import java.util.concurrent.atomic.AtomicReference;

/** Runs the task held in a reference at most once (DeferredViewTask.runAndClear). */
public final class OnceTask implements Runnable {
    public final AtomicReference reference;

    public OnceTask(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final void run() {
        DeferredViewTask.runAndClear(reference);
    }
}
