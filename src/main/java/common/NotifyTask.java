/*
 * Defers state.release() to whichever executor runs this task, so the release happens on that
 * executor's thread.
 */
package common;

import ads.core.HolderState;

/** Tells the holder state that its load was given up; run on an executor. */
public final class NotifyTask implements Runnable {
    public final HolderState state;
    public final int kind;

    public NotifyTask(HolderState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.release();
    }
}
