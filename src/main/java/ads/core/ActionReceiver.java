/*
 * Receives broadcasts and, when an intent's action equals a string taken from the string table,
 * posts itself to the stored handler so that run executes on that handler's thread.
 */
package ads.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

// Posts itself to the handler when the matching broadcast action arrives.
public final class ActionReceiver extends BroadcastReceiver implements Runnable {
 
  public final Handler handler;

  public ActionReceiver(com.google.android.gms.internal.ads.u30078o00u3007_2 component, Handler handler, Marker2 callback) {
    this.handler = handler;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Calling equals on the table string rather than on the action means a null action simply
    // yields false.
    if (StringTable.StringDecoder.decode("", "").equals(intent.getAction())) {
      handler.post(this);
    }
  }

  @Override  // java.lang.Runnable
  public final void run() {
  }
}
