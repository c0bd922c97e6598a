/*
 * A queued task that, when run, wraps the activity in a CallbackHolder and passes it to the
 * service's onActivityPaused, with the elapsed-realtime noted when the task was made.
 */
package app.flags;

import android.app.Activity;

import ads.core.CallbackHolder;
import com.google.android.gms.common.internal.Preconditions;

/** Tells the measurement service that an activity was paused. */
public final class ActivityPausedTask extends BaseTask {
    public final ActivityLifecycleDispatcher dispatcher;
    public final Activity activity;

    public ActivityPausedTask(ActivityLifecycleDispatcher dispatcher, Activity activity) {
        // true sets reportErrors, which goes to logError if execute throws.
        super(dispatcher.dependencies, true);
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        MeasurementService service = dispatcher.dependencies.remoteService;
        // A missing service throws here; BaseTask.run catches the exception and calls fail.
        Preconditions.checkNotNull(service);
        service.onActivityPaused(new CallbackHolder<Activity>(activity), elapsedRealtime);
    }
}
