/*
 * Forwards Android activity lifecycle callbacks to the screen tracker and upload controller
 * reached through an EventManager's measurement. Creation inspects the launching intent and posts
 * an IntentEventTask for hierarchical data URIs. Pause and resume post ConnectionTask instances
 * stamped with the current elapsed time, and update the tracker's resumed, paused and current
 * activity fields under its lock. Saving instance state copies the activity's recorded screen into
 * the outgoing bundle, and every onActivityCreated call passes its bundle to restoreScreenState.
 */
package app.upload;

import ads.core.DeferredTask2;
import ads.core.DelayedTask2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

@TargetApi(14)
public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final EventManager eventManager;

    public ActivityLifecycleListener(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        EventManager eventManager = this.eventManager;
        // A RuntimeException from intent parsing is logged rather than thrown, so activity
        // creation continues and the finally block still runs.
        try {
            eventManager.measurement.O〇〇〇o().info.log(Strings.XorCodec.decode("", ""));
            Intent intent = activity.getIntent();
            // Returning here still runs the finally block, so restoreScreenState is called even
            // without an intent.
            if (intent == null) {
                return;
            }
            Uri data = intent.getData();
            // Only hierarchical URIs are read, because Android's getQueryParameter throws
            // UnsupportedOperationException on opaque URIs.
            if (data != null && data.isHierarchical()) {
                eventManager.measurement.〇o08o();
                String stringExtra = intent.getStringExtra(Strings.XorCodec.decode("", ""));
                boolean equals = Strings.XorCodec.decode("", "").equals(stringExtra);
                String decode = Strings.XorCodec.decode("", "");
                // The value starts as one string and is replaced only when the extra equals any of
                // three strings; a null extra keeps the first value.
                if (equals || Strings.XorCodec.decode("", "").equals(stringExtra) || Strings.XorCodec.decode("", "").equals(stringExtra)) {
                    decode = Strings.XorCodec.decode("", "");
                }
                String queryParameter = data.getQueryParameter(Strings.XorCodec.decode("", ""));
                // bundle == null marks a fresh creation rather than re-creation from saved state,
                // and the task runs later on the handler it is posted to.
                eventManager.measurement.O8〇oO8〇88().post(new IntentEventTask(this, bundle == null, data, decode, queryParameter));
            }
        } catch (RuntimeException e) {
            eventManager.measurement.O〇〇〇o().error.logWith(Strings.XorCodec.decode("", ""), e);
        } finally {
            // Always hand the created activity to the screen tracker.
            eventManager.measurement.O〇0O8Oo().restoreScreenState(activity, bundle);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ScreenTracker screenTracker = this.eventManager.measurement.O〇0O8Oo();
        synchronized (screenTracker.lock) {
            // The current activity is cleared only if it is still the destroyed one, so a newer
            // activity that has already resumed is kept.
            if (activity == screenTracker.currentActivity) {
                screenTracker.currentActivity = null;
            }
        }
        // Per-activity screen records are removed only while isAnalyticsEnabled returns true, the
        // same condition under which onActivitySaveInstanceState reads them.
        if (screenTracker.measurement.〇O.isAnalyticsEnabled()) {
            screenTracker.activityScreens.remove(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ScreenTracker screenTracker = this.eventManager.measurement.O〇0O8Oo();
        synchronized (screenTracker.lock) {
            screenTracker.resumed = false;
            screenTracker.paused = true;
        }
        // The time is taken before posting, so the task sees the moment of the pause rather than
        // when it runs.
        long elapsedRealtime = screenTracker.measurement.Oo.elapsedRealtime();
        // With analytics disabled only the current screen is cleared; otherwise the current screen
        // first moves into previousScreen, and the activity's record goes to the deferred task.
        if (!screenTracker.measurement.〇O.isAnalyticsEnabled()) {
            screenTracker.currentScreen = null;
            screenTracker.measurement.O8〇oO8〇88().post(new DelayedTask2(screenTracker, elapsedRealtime));
        } else {
            PropertyRecord record = screenTracker.getScreenForActivity(activity);
            screenTracker.previousScreen = screenTracker.currentScreen;
            screenTracker.currentScreen = null;
            screenTracker.measurement.O8〇oO8〇88().post(new DeferredTask2(screenTracker, record, elapsedRealtime));
        }
        MainThreadHandler uploadController = this.eventManager.measurement.〇O〇();
        long elapsedRealtime2 = uploadController.measurement.Oo.elapsedRealtime();
        // The final argument 1 marks this as the pause post; onActivityResumed posts the same task
        // with 0.
        uploadController.measurement.O8〇oO8〇88().post(new ConnectionTask(uploadController, elapsedRealtime2, 1));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        MainThreadHandler uploadController = this.eventManager.measurement.〇O〇();
        long elapsedRealtime = uploadController.measurement.Oo.elapsedRealtime();
        uploadController.measurement.O8〇oO8〇88().post(new ConnectionTask(uploadController, elapsedRealtime, 0));
        ScreenTracker screenTracker = this.eventManager.measurement.O〇0O8Oo();
        synchronized (screenTracker.lock) {
            screenTracker.resumed = true;
            // Moving to a different activity resets paused and, with analytics enabled, clears
            // overrideScreen and posts a ScreenTrackerTask with mode 1.
            if (activity != screenTracker.currentActivity) {
                synchronized (screenTracker.lock) {
                    screenTracker.currentActivity = activity;
                    screenTracker.paused = false;
                }
                if (screenTracker.measurement.〇O.isAnalyticsEnabled()) {
                    screenTracker.overrideScreen = null;
                    screenTracker.measurement.O8〇oO8〇88().post(new ScreenTrackerTask(screenTracker, 1));
                }
            }
        }
        // With analytics disabled the override screen becomes current, and the method returns
        // before setCurrentScreen and the timing post.
        if (!screenTracker.measurement.〇O.isAnalyticsEnabled()) {
            screenTracker.currentScreen = screenTracker.overrideScreen;
            screenTracker.measurement.O8〇oO8〇88().post(new ScreenTrackerTask(screenTracker, 0));
            return;
        }
        screenTracker.setCurrentScreen(activity, screenTracker.getScreenForActivity(activity), false);
        TimingTracker timingTracker = screenTracker.measurement.O〇80Oo0O();
        long elapsedRealtime2 = timingTracker.measurement.Oo.elapsedRealtime();
        timingTracker.measurement.O8〇oO8〇88().post(new DelayedTask2(timingTracker, elapsedRealtime2));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        PropertyRecord propertyRecord;
        ScreenTracker screenTracker = this.eventManager.measurement.O〇0O8Oo();
        // State is saved only with analytics enabled, a non-null bundle and a stored record for
        // this activity; otherwise the bundle is left unchanged.
        if (screenTracker.measurement.〇O.isAnalyticsEnabled() && bundle != null && (propertyRecord = (PropertyRecord) screenTracker.activityScreens.get(activity)) != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putLong(Strings.XorCodec.decode("", ""), propertyRecord.creationTimestamp);
            bundle2.putString(Strings.XorCodec.decode("", ""), propertyRecord.name);
            bundle2.putString(Strings.XorCodec.decode("", ""), propertyRecord.origin);
            // The record's creation time, name and origin are nested under one key so they travel
            // with the activity's saved state.
            bundle.putBundle(Strings.XorCodec.decode("", ""), bundle2);
        }
    }

    /**
     * Start and stop need no handling; pause and resume carry the tracking work.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
