/*
 * Passes each activity lifecycle callback to dependencies.executor as a task object instead of
 * handling it inline. Only onActivitySaveInstanceState waits for a result: it gives a BundleFuture
 * to its task, waits through awaitBundle(50L), and copies any bundle it receives into the saved
 * state.
 */
package app.flags;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public final MeasurementCore dependencies;

    public ActivityLifecycleDispatcher(MeasurementCore measurementCore) {
        this.dependencies = measurementCore;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.dependencies.executor.execute(new LifecycleCallTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Destroyed and started use the same ActivityStateTask and differ only in the last
        // argument, 1 here and 0 for started.
        this.dependencies.executor.execute(new ActivityStateTask(this, activity, 1));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.dependencies.executor.execute(new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.dependencies.executor.execute(new DeferredActivityTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        BundleFuture bundleFuture = new BundleFuture();
        this.dependencies.executor.execute(new LifecycleCallTask(this, activity, bundleFuture));
        Bundle awaitBundle = bundleFuture.awaitBundle(50L);
        // A null result leaves the outgoing bundle as it is; otherwise putAll copies in the
        // entries and overwrites any keys with the same name.
        if (awaitBundle != null) {
            bundle.putAll(awaitBundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.dependencies.executor.execute(new ActivityStateTask(this, activity, 0));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.dependencies.executor.execute(new ServiceCallTask(this, activity));
    }
}
