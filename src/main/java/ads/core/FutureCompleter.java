/*
 * Passes a finished Task on to the settable future it was built with; onComplete runs as the
 * task's completion listener and picks one of three outcomes.
 */
package ads.core;

import tasks.OnCompleteListener;
import tasks.Task;

/** Completes a settable future with the outcome of a task: its result, its failure or its cancellation. */
public final class FutureCompleter implements OnCompleteListener {
    public final com.google.android.gms.internal.ads.O800u30070Oo_2 future;

    public FutureCompleter(com.google.android.gms.internal.ads.O800u30070Oo_2 future) {
        this.future = future;
    }

    @Override
    public void onComplete(Task task) {
        // Cancellation is tested first, so a cancelled task cancels the future, without
        // interrupting, instead of reaching the failure branch.
        if (task.isCanceled()) {
            this.future.cancel(false);
        } else if (task.isSuccessful()) {
            this.future.O〇80Oo0O(task.getResult());
        } else {
            this.future.Oo(task.getException());
        }
    }
}
