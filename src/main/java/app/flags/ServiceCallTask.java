/*
 * A queued task whose constructor chooses one of four calls on the remote MeasurementService. Id 0
 * sets consent from a bundle, id 1 asks for the cached app instance id into a BundleFuture, id 2
 * registers an event listener, and id 3 reports an activity stop. execute dispatches on that id.
 * fail acts only for id 1, completing the future with null.
 */
package app.flags;

import ads.core.CallbackHolder;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.os.Bundle;

public final class ServiceCallTask extends BaseTask {
  // Selects which service call run() performs
  public final int id;
  /**
   * A MeasurementCore for ids 0 to 2 and an ActivityLifecycleDispatcher for id 3; the id decides
   * which cast is used.
   */
  public final Object owner;
  /**
   * Its type depends on id: Bundle, BundleFuture, AnalyticsEventForwarder or Activity.
   */
  public final Object payload;

  public ServiceCallTask(ActivityLifecycleDispatcher dispatcher, Activity activity) {
    // The base task gets the dispatcher's core, not the dispatcher itself.
    super(dispatcher.dependencies, true);
    this.id = 3;
    owner = dispatcher;
    payload = activity;
  }

  public ServiceCallTask(MeasurementCore core, BundleFuture future) {
    super(core, true);
    this.id = 1;
    owner = core;
    payload = future;
  }

  public ServiceCallTask(MeasurementCore core, AnalyticsEventForwarder forwarder) {
    super(core, true);
    this.id = 2;
    owner = core;
    payload = forwarder;
  }

  public ServiceCallTask(MeasurementCore core, Bundle bundle) {
    super(core, true);
    this.id = 0;
    owner = core;
    payload = bundle;
  }

  @Override
  public final void execute() {
    switch (this.id) {
      case 0:
        MeasurementService service = ((MeasurementCore) owner).remoteService;
        // Throws if the remote service has not been set yet; startTime comes from BaseTask.
        Preconditions.checkNotNull(service);
        service.setConsent((Bundle) payload, startTime);
        break;
      case 1:
        service = ((MeasurementCore) owner).remoteService;
        Preconditions.checkNotNull(service);
        service.getCachedAppInstanceId((BundleFuture) payload);
        break;
      case 2:
        service = ((MeasurementCore) owner).remoteService;
        Preconditions.checkNotNull(service);
        service.registerOnMeasurementEventListener((AnalyticsEventForwarder) payload);
        break;
      // Only the activity constructor sets id 3, so this branch is always reached with a
      // dispatcher owner.
      default:
        service = ((ActivityLifecycleDispatcher) owner).dependencies.remoteService;
        Preconditions.checkNotNull(service);
        Activity activity = (Activity) payload;
        // The activity is wrapped in a CallbackHolder and passed along with elapsedRealtime from
        // BaseTask.
        service.onActivityStopped(
                new CallbackHolder<Activity>(activity), elapsedRealtime);
    }
  }

  @Override
  public void fail() {
    // The other ids have no future to complete, so failure does nothing for them.
    if (this.id != 1) {
      return;
    }
    ((BundleFuture) payload).onBundle(null);
  }
}
