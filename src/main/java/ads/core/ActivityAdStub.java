/*
 * Adapts an ad session to the Loader interface. show hands the activity and one shared listener
 * delegate to the session, setAdEventListener only retargets that delegate, and setSignalCallback
 * wraps the callback before passing it to the session. RemoteException from the session is logged
 * and not rethrown.
 */
package ads.core;

import android.app.Activity;
import android.os.RemoteException;

import ads.signal.AdEventListener;
import ads.signal.SignalCallback;
import loader.Loader;
import app.util3.AppLog;

public final class ActivityAdStub extends Loader {

  public final AdService3 session;

  public final AdListenerDelegate callback =
      new AdListenerDelegate();

  public ActivityAdStub(AdService3 session, String adSlot) {
    this.session = session;
  }

  @Override
  public final void setAdEventListener(AdEventListener callback) {
    // Only the delegate's target changes, so the object handed to the session in show stays the
    // same across calls.
    this.callback.delegate = callback;
  }

  @Override
  public final void show(Activity activity) {
    try {
      session.registerListener(new CallbackHolder<Activity>(activity), callback);
    } catch (RemoteException e) {
      AppLog.warnWithCaller(
          StringTable.StringDecoder.decode("", ""), e);
    }
  }

  @Override
  public final void setSignalCallback(SignalCallback callback) {
    try {
      session.setSession(new SignalCallbackWrapper(callback));
    } catch (RemoteException e) {
      AppLog.warnWithCaller(
          StringTable.StringDecoder.decode("", ""), e);
    }
  }
}
