/*
 * Base for a one-shot task built on Oo0_2. execute and tryExecute each throw if the task has
 * already run, and checkExecuted throws until it has. The constructor increments O8 on O8〇oO8〇88,
 * and a completed run increments its atomic 〇8〇〇00.
 */
package app.upload;

import app.strings.XorCodec;

public abstract class SingleUseTask extends com.google.android.gms.measurement.internal.Oo0_2 {
    public boolean executed;

    public SingleUseTask(com.google.android.gms.measurement.internal.u3007oO_2 measurementService) {
        super(measurementService, 0);
        O8〇oO8〇88.O8++;
    }

    public final void checkExecuted() {
        if (!isExecuted()) {
            throw new IllegalStateException(XorCodec.decode("", ""));
        }
    }

    public final void execute() {
        if (executed) {
            throw new IllegalStateException(XorCodec.decode("", ""));
        }
        // onExecute runs before the counter and flag change, so if it throws, the task stays
        // unexecuted and execute can be called again.
        onExecute();
        O8〇oO8〇88.〇8〇〇00.incrementAndGet();
        executed = true;
    }

    public final void tryExecute() {
        if (executed) {
            throw new IllegalStateException(XorCodec.decode("", ""));
        } else if (!performExecute()) {
            O8〇oO8〇88.〇8〇〇00.incrementAndGet();
            executed = true;
        }
    }

    public final boolean isExecuted() {
        return executed;
    }

    public abstract boolean performExecute();

    public void onExecute() {
    }
}
