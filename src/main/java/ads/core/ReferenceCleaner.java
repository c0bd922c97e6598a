/*
 * Runnable that keeps an AtomicReference and hands it to DeferredViewTask.runAndClear each time it
 * runs.
 */
package ads.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceCleaner implements Runnable {
    public final AtomicReference reference;

    public ReferenceCleaner(AtomicReference ref) {
        this.reference = ref;
    }

    @Override
    public final void run() {
        DeferredViewTask.runAndClear(this.reference);
    }
}
