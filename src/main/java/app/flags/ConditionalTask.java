/*
 * Queues one of four calls to the measurement service, chosen by the constructor used. Each
 * constructor fixes type and the kind of payload, and execute casts payload back to that kind.
 * Types 0 and 3 carry a Bundle, 1 a BundleFuture and 2 an Activity. Execute reaches the service
 * through session.remoteService and passes the startTime inherited from BaseTask where the call
 * takes one.
 */
package app.flags;

import android.app.Activity;
import android.os.Bundle;
import ads.core.CallbackHolder;

public final class ConditionalTask extends BaseTask {
    /**
     * Its runtime class must match type, because execute and fail cast it without checks.
     */
    public final Object payload;
    public final MeasurementCore session;
    public final String origin;
    public final String name;
    public final int type;

    /**
     * Type 2 sets the current screen from the Activity, using the given origin and name.
     */
    public ConditionalTask(MeasurementCore measurementCore, Activity activity, String origin, String name) {
        super(measurementCore, true);
        this.type = 2;
        this.session = measurementCore;
        this.payload = activity;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final void execute() {
        // Every branch first requires remoteService to be non-null; Preconditions.checkNotNull
        // throws NullPointerException otherwise, so the service call is not made.
        switch (this.type) {
            case 0: {
                MeasurementService measurementService = this.session.remoteService;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(measurementService);
                measurementService.clearConditionalUserProperty(this.origin, this.name, (Bundle) this.payload);
                return;
            }
            case 1: {
                MeasurementService measurementService = this.session.remoteService;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(measurementService);
                measurementService.getConditionalUserProperties(this.origin, this.name, (BundleFuture) this.payload);
                return;
            }
            case 3: {
                MeasurementService measurementService = this.session.remoteService;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(measurementService);
                measurementService.setConditionalUserProperty((Bundle) this.payload, this.startTime);
                return;
            }
            // Reached only for type 2, the one value no case names.
            default: {
                MeasurementService measurementService = this.session.remoteService;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(measurementService);
                Activity activity = (Activity) this.payload;
                measurementService.setCurrentScreen(new CallbackHolder<>(activity), this.origin, this.name, this.startTime);
                return;
            }
        }
    }

    @Override
    public void fail() {
        // Only a type 1 task answers on failure, handing null to its BundleFuture; the other types
        // do nothing.
        switch (this.type) {
            case 1:
                ((BundleFuture) this.payload).onBundle(null);
                return;
            default:
                return;
        }
    }

    public ConditionalTask(MeasurementCore measurementCore, String origin, String name, BundleFuture bundleFuture) {
        super(measurementCore, true);
        this.type = 1;
        this.session = measurementCore;
        this.origin = origin;
        this.name = name;
        this.payload = bundleFuture;
    }

    public ConditionalTask(MeasurementCore measurementCore, String origin, String name, Bundle bundle) {
        super(measurementCore, true);
        this.type = 0;
        this.session = measurementCore;
        this.origin = origin;
        this.name = name;
        this.payload = bundle;
    }

    /**
     * Type 3 needs no origin or name, so both stay null.
     */
    public ConditionalTask(MeasurementCore measurementCore, Bundle property) {
        super(measurementCore, true);
        this.type = 3;
        this.session = measurementCore;
        this.origin = null;
        this.name = null;
        this.payload = property;
    }
}
