/*
 * Delivers a ParcelableInfo result to the local bridge first. If a remote listener is present, it
 * then calls that listener twice: once with the whole result and once with its status code.
 */
package ads.core;

import android.os.RemoteException;
import app.util3.AppLog;


public final class AdResultForwarder implements ErrorCallback {

  public final AppEventBridge bridge;
  public final IAdsListener listener;

  public AdResultForwarder(AppEventBridge fillest, IAdsListener input) {
    this.bridge = fillest;
    this.listener = input;
  }

  @Override
  public final void onResult2(ParcelableInfo result) {
    bridge.onResult2(result);
    IAdsListener listener2 = listener;
    if (listener2 != null) {
      try {
        listener2.onResult(result);
      } catch (RemoteException error) {
        AppLog.warnWithCaller(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), error);
      }
    }
    // This call runs even if the first remote call failed, because that RemoteException was logged
    // and swallowed.
    IAdsListener listener3 = listener;
    if (listener3 != null) {
      try {
        listener3.onError(result.statusCode);
      } catch (RemoteException error) {
        AppLog.warnWithCaller(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), error);
      }
    }
  }
}
