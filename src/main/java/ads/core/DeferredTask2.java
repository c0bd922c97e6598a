/*
 * Runnable that carries one of four deferred actions in two Object slots and a long, tagged by
 * taskType. Each constructor fixes the tag and fills the slots. run() switches on the tag and
 * casts the slots back, so each case must read the slots in the roles its constructor gave them.
 */
package ads.core;

import android.os.Bundle;

import app.util3.DispatchRunnable;
import app.upload.EventManager;
import app.upload.PropertyRecord;
import app.upload.ScreenTracker;
import app.upload.UploadController;

public final class DeferredTask2 implements Runnable {
  /**
   * 0 adds a request marker, 1 delivers to a listener, 2 sets consent and 3 updates screen
   * tracking. The field is final, so a task always runs the action it was built for.
   */
  public final int taskType;
  public final Object first;
  public final Object second;
  public final long value;

  public DeferredTask2(Request request, String str, long j) {
    this.taskType = 0;
    this.first = request;
    this.second = str;
    this.value = j;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        {
          Request request = (Request) this.first;
          request.addMarker((String) this.second);
          return;
        }
      case 1:
        {
          ListenerHolder listenerHolder = (ListenerHolder) this.second;
          Object obj = this.first;
          // The stored long goes to deliver unchanged, together with the stored object.
          long j = this.value;
          TemporalUnit dispatcher = listenerHolder.listener;
          int type = BuildInfo2.type;
          dispatcher.deliver(obj, j);
          return;
        }
      case 2:
        {
          EventManager eventManager = (EventManager) this.second;
          Bundle bundle = (Bundle) this.first;
          eventManager.setConsent(bundle, this.value);
          return;
        }
      default:
        ScreenTracker screenTracker = (ScreenTracker) this.first;
        screenTracker.updateScreenFlag((PropertyRecord) this.second, false, this.value);
        // Clears the last tracked screen only after its flag was updated with false and the stored
        // long.
        screenTracker.lastTrackedScreen = null;
        {
          // Both uploader checks run before enqueue, so a DispatchRunnable is queued only if they
          // return normally.
          UploadController uploader = screenTracker.measurement.O〇8O08OOo();
          uploader.checkThread();
          uploader.requireExecuted();
          uploader.enqueue(new DispatchRunnable(uploader, null));
          return;
        }
    }
  }

  public DeferredTask2(ListenerHolder listenerHolder, Object obj, long j) {
    this.taskType = 1;
    this.second = listenerHolder;
    this.first = obj;
    this.value = j;
  }

  public DeferredTask2(EventManager eventManager, Bundle bundle, long j) {
    this.taskType = 2;
    this.second = eventManager;
    this.first = bundle;
    this.value = j;
  }

  public DeferredTask2(ScreenTracker screenTracker, PropertyRecord propertyRecord, long j) {
    this.taskType = 3;
    this.first = screenTracker;
    this.second = propertyRecord;
    this.value = j;
  }
}
