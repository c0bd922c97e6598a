/*
 * Passes Application activity lifecycle events to a callbacks object held only through a
 * WeakReference, so registering this wrapper does not keep that object reachable. Every event
 * method follows one pattern: forward the event while the target is alive; otherwise unregister
 * this wrapper from the application once and set the unregistered flag. Any exception from the
 * target or from unregistering is caught and logged, so none reaches the caller of the event.
 */
package ads.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import app.util3.AppLog;


public final class WeakActivityCallbacks implements Application.ActivityLifecycleCallbacks {

  /**
   * Weak so that the wrapped callbacks can be garbage-collected while this wrapper is still
   * registered.
   */
  public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
  /**
   * Set only after unregister returns, so a failed unregister is tried again on the next event.
   */
  public boolean unregistered = false;
  public final Application application;

  public WeakActivityCallbacks(Application application, Application.ActivityLifecycleCallbacks callbacks) {
    this.callbacksRef = new WeakReference<>(callbacks);
    this.application = application;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    try {
      // Reading the reference once into a local keeps the null test and the call on the same
      // object; a second get could return null after the check.
      Application.ActivityLifecycleCallbacks data = this.callbacksRef.get();
      if (data != null) {
        data.onActivityCreated(activity, savedInstanceState);
      } else if (!this.unregistered) {
        // Removing this wrapper stops the application from delivering further events to it.
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
      // Logged instead of rethrown, so a failing target cannot break the caller's event dispatch.
      AppLog.errorThrowable(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), e);
    }
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    try {
      // Same forward-or-unregister steps as onActivityCreated.
      Application.ActivityLifecycleCallbacks data = this.callbacksRef.get();
      if (data != null) {
        data.onActivityDestroyed(activity);
      } else if (!this.unregistered) {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
      AppLog.errorThrowable(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), e);
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    try {
      // Same forward-or-unregister steps as onActivityCreated.
      Application.ActivityLifecycleCallbacks data = this.callbacksRef.get();
      if (data != null) {
        data.onActivityPaused(activity);
      } else if (!this.unregistered) {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
      AppLog.errorThrowable(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), e);
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    try {
      // Same forward-or-unregister steps as onActivityCreated.
      Application.ActivityLifecycleCallbacks data = this.callbacksRef.get();
      if (data != null) {
        data.onActivityResumed(activity);
      } else if (!this.unregistered) {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
      AppLog.errorThrowable(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), e);
    }
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    try {
      // Same forward-or-unregister steps as onActivityCreated.
      Application.ActivityLifecycleCallbacks data = this.callbacksRef.get();
      if (data != null) {
        data.onActivitySaveInstanceState(activity, outState);
      } else if (!this.unregistered) {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
      AppLog.errorThrowable(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), e);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    try {
      // Same forward-or-unregister steps as onActivityCreated.
      Application.ActivityLifecycleCallbacks data = this.callbacksRef.get();
      if (data != null) {
        data.onActivityStarted(activity);
      } else if (!this.unregistered) {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
      AppLog.errorThrowable(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), e);
    }
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    try {
      // Same forward-or-unregister steps as onActivityCreated.
      Application.ActivityLifecycleCallbacks data = this.callbacksRef.get();
      if (data != null) {
        data.onActivityStopped(activity);
      } else if (!this.unregistered) {
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.unregistered = true;
      }
    } catch (Exception e) {
      AppLog.errorThrowable(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), e);
    }
  }
}
