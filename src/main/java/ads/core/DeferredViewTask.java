/*
 * Wraps a Runnable so it is handed to an executor rather than run on the caller's thread. dispatch
 * puts the action in a fresh AtomicReference, wraps that in a OnceTask and a SwitchTask, and
 * submits the result to the stored executor. runAndClear gives one-shot semantics to a stored
 * task. The view, size, media and release overrides do nothing or return null or 0.
 */
package ads.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredViewTask extends AdRendererBase {
    public final PolicyService stateHandle;
    public final Runnable action;
    public final Executor executor;

    public DeferredViewTask(SessionContext context, PolicyService stateHandle, Runnable action, Executor executor) {
        super(context);
        this.stateHandle = stateHandle;
        this.action = action;
        this.executor = executor;
    }

    // Runs the stored task at most once.
    public static void runAndClear(AtomicReference reference) {
        // getAndSet clears the slot in one atomic step, so if several threads call this on the
        // same reference, only one receives the Runnable and the rest see null and return.
        Runnable andSet = (Runnable) reference.getAndSet(null);
        if (andSet != null) {
            andSet.run();
        }

    }

    @Override
    public final void dispatch() {
        // Each dispatch builds its own reference, so a reference cleared by an earlier dispatch
        // does not block the action on a later call.
        AtomicReference reference = new AtomicReference<>(this.action);
        OnceTask task = new OnceTask(reference);
        this.executor.execute(new SwitchTask(this, task));
    }

    @Override
    public final void createView(ViewGroup parent, AdSizeParcel size) {
    }

    @Override
    public final ReadRecord getAdSize() {
        return null;
    }

    @Override
    public final ReadRecord getMediaInfo() {
        return null;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final IVideoController getAdChoices() {
        return null;
    }

    @Override
    public final void release() {
    }
}
