/*
 * Task that forwards one deferred call to the remote measurement service. The call is chosen by a
 * mode that each constructor fixes: mode 0 ends an ad-unit exposure for a string argument, mode 1
 * asks for the current screen name into a BundleFuture, and mode 2 reports an activity resume.
 * Each constructor pairs its mode with the matching target and argument, and execute and fail cast
 * them back by mode alone. Building one of these by any path other than the constructors would
 * therefore break those casts.
 */
package app.flags;

import android.app.Activity;

import ads.core.CallbackHolder;

public final class DeferredActivityTask extends BaseTask {
    public final Object argument;
    public final int mode;
    public final Object target;

    public DeferredActivityTask(MeasurementCore measurementCore, String str) {
        super(measurementCore, true);
        this.mode = 0;
        this.target = measurementCore;
        this.argument = str;
    }

    public DeferredActivityTask(ActivityLifecycleDispatcher activityLifecycleDispatcher, Activity activity) {
        super(activityLifecycleDispatcher.dependencies, true);
        this.mode = 2;
        this.target = activityLifecycleDispatcher;
        this.argument = activity;
    }

    @Override
    public final void execute() {
        // Mode 0 and mode 1 cast target to MeasurementCore. Every other mode is handled as the
        // dispatcher case.
        switch (this.mode) {
            case 0:
                // checkNotNull throws if remoteService is still null, so this task must only run
                // once the service is set. The string argument is sent with elapsedRealtime.
                MeasurementCore analytics = (MeasurementCore) this.target;

                MeasurementService remoteService = analytics.remoteService;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(remoteService);
                remoteService.endAdUnitExposure((String) argument, elapsedRealtime);
                break;
            case 1:
                MeasurementService remoteServiceProxy = ((MeasurementCore) target).remoteService;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(remoteServiceProxy);
                remoteServiceProxy.getCurrentScreenName((BundleFuture) argument);
                break;
            default:
                // Any mode other than 0 and 1 reaches this branch, including mode 2. The activity
                // is wrapped in a CallbackHolder so it can be passed as a CallbackBinder.
                ActivityLifecycleDispatcher activityLifecycleDispatcher = (ActivityLifecycleDispatcher) target;
                MeasurementService event = activityLifecycleDispatcher.dependencies.remoteService;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(event);
                Activity activity = (Activity) argument;
                event.onActivityResumed(
                        new CallbackHolder<Activity>(activity), elapsedRealtime);
                break;
        }
    }

    @Override
    public void fail() {
        // Only mode 1 has a consumer waiting for a result, so on failure it is completed with a
        // null bundle. Modes 0 and 2 do nothing on failure.
        switch (this.mode) {
            case 1:
                ((BundleFuture) argument).onBundle(null);
                break;
        }

    }

    public DeferredActivityTask(MeasurementCore analytics, BundleFuture bundleSetterFuture) {
        super(analytics, true);
        mode = 1;
        target = analytics;
        argument = bundleSetterFuture;
    }
}
