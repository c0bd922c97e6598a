/*
 * Works like the pause task, but kind picks the callback: 0 calls onActivityStarted and any other
 * value calls onActivityDestroyed. Each gets the elapsed-realtime noted when the task was made.
 */
package app.flags;

import android.app.Activity;

import ads.core.CallbackHolder;
import com.google.android.gms.common.internal.Preconditions;

/** Tells the measurement service that an activity started (kind 0) or was destroyed (kind 1). */
public final class ActivityStateTask extends BaseTask {
    public final ActivityLifecycleDispatcher dispatcher;
    public final Activity activity;
    public final int kind;

    public ActivityStateTask(ActivityLifecycleDispatcher dispatcher, Activity activity, int kind) {
        super(dispatcher.dependencies, true);
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        MeasurementService service = dispatcher.dependencies.remoteService;
        Preconditions.checkNotNull(service);
        // Only 0 is tested, so a kind other than 0 or 1 still reports a destroy.
        if (kind == 0) {
            service.onActivityStarted(new CallbackHolder<Activity>(activity), elapsedRealtime);
        } else {
            service.onActivityDestroyed(new CallbackHolder<Activity>(activity), elapsedRealtime);
        }
    }
}
