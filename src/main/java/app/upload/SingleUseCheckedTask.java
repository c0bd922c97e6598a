/*
 * Base for a task whose run step may be done only once, tracked by executed. The constructor
 * increments O8 on the shared O8〇oO8〇88 object.
 */
package app.upload;

import app.strings.XorCodec;

public abstract class SingleUseCheckedTask extends Network2 {
    public boolean executed;

    public SingleUseCheckedTask(com.google.android.gms.measurement.internal.u3007oO_2 measurementService) {
        super(measurementService);
        O8〇oO8〇88.O8++;
    }

    public abstract boolean shouldRun();

    /**
     * A second call throws. When shouldRun() returns false, the task is counted in 〇8〇〇00 and
     * marked executed; when it returns true, neither happens.
     */
    public final void runOnce() {
        if (executed) {
            throw new IllegalStateException(XorCodec.decode("", ""));
        } else if (!shouldRun()) {
            O8〇oO8〇88.〇8〇〇00.incrementAndGet();
            executed = true;
        }
    }

    public final void requireExecuted() {
        requireRun();
    }

    public final void requireRun() {
        if (!executed) {
            throw new IllegalStateException(XorCodec.decode("", ""));
        }
    }
}
