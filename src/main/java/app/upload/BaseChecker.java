/*
 * Declares two thread assertions that each subclass implements; construction from the measurement
 * service comes through SingleUseTask.
 */
package app.upload;

import com.google.android.gms.measurement.internal.u3007oO_2;

/** A component that can tell whether the caller runs on one of its threads. */
public abstract class BaseChecker extends SingleUseTask {
    public BaseChecker(u3007oO_2 measurementService) {
        super(measurementService);
    }

    public abstract void assertOnPriorityThread();

    public abstract void assertOnBackgroundThread();
}
