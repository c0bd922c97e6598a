/*
 * Answers binder calls by handing them to the measurement core held in the listener registry.
 * Identifier reads call the core directly on the calling thread; the two screen queries post a
 * task to the core's executor and block on a future until it is filled or the 500 bound passes;
 * setting the screen posts a task and returns without waiting.
 */
package ads.core;

import android.app.Activity;

import app.api.ListenerRegistry;
import app.flags.BundleFuture;
import app.flags.ClientCallTask;
import app.flags.ConditionalTask;
import app.flags.DeferredActivityTask;
import app.flags.MeasurementCore;

// The measurement API served over a binder: each call goes to the app's measurement core.
public final class CacheService extends BundleCallbackStub implements ValueStore {
    public final ListenerRegistry holder;

    public CacheService(ListenerRegistry holder) {
        this.holder = holder;
    }

    public final String getId() {
        return holder.core.getAppInstanceId();
    }

    public final String getGmpAppId() {
        return holder.core.getGmpAppId();
    }

    // The current screen's name.
    public final String getValue() {
        MeasurementCore core = holder.core;
        // The posted task fills this future on the core's executor, so the value is produced on
        // the core's thread, not on the binder thread.
        BundleFuture future = new BundleFuture();
        core.executor.execute(new DeferredActivityTask(core, future));
        return future.awaitString(500L);
    }

    // The current screen's class.
    public final String getLabel() {
        MeasurementCore core = holder.core;
        BundleFuture future = new BundleFuture();
        core.executor.execute(new ClientCallTask(core, future, 1));
        return future.awaitString(500L);
    }

    // Sets the current screen of the activity behind the binder.
    public final void registerCallback(CallbackBinder activity, String screenName, String screenClass) {
        // A null binder becomes a null activity; otherwise the wrapped object is taken back and
        // cast, so the caller must have wrapped an Activity.
        Activity target = activity != null ? (Activity) CallbackHolder.unwrap(activity) : null;
        MeasurementCore core = holder.core;
        core.executor.execute(new ConditionalTask(core, target, screenName, screenClass));
    }
}
