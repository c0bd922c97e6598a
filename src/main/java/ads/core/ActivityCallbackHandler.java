/*
 * Forwards each of the seven activity lifecycle events to a callbacks object that is held only
 * weakly, so being registered with the Application does not keep that object reachable. Every
 * forwarding method goes through target(), which reads the weak reference once. If the reference
 * has been cleared, target() unregisters this handler from the same Application it was built with.
 * The check is lazy: the handler stays registered until the next event arrives, and that event is
 * dropped.
 */
package ads.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

// Registered with the application on behalf of a tracker: hands the activity lifecycle on to the tracker
// while it lives, without the application keeping it alive; once it is gone the handler unregisters.
public final class ActivityCallbackHandler implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * Held weakly so that the Application's list of callbacks, which holds this handler, does not
     * also keep the target alive.
     */
    public final WeakReference<Application.ActivityLifecycleCallbacks> target;

    public ActivityCallbackHandler(Application application, Application.ActivityLifecycleCallbacks target) {
        this.application = application;
        this.target = new WeakReference<>(target);
    }

    /**
     * Returns null and unregisters once the target has been collected. Each caller keeps the
     * returned strong reference for the length of its call, so the target cannot be collected
     * between this check and the forwarding.
     */
    private Application.ActivityLifecycleCallbacks target() {
        Application.ActivityLifecycleCallbacks callbacks = target.get();
        if (callbacks == null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        return callbacks;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        if (callbacks != null) callbacks.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        if (callbacks != null) callbacks.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        if (callbacks != null) callbacks.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        if (callbacks != null) callbacks.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        if (callbacks != null) callbacks.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        if (callbacks != null) callbacks.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Application.ActivityLifecycleCallbacks callbacks = target();
        if (callbacks != null) callbacks.onActivityDestroyed(activity);
    }
}
