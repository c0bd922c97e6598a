/*
 * Reports an exception by logging it through a static helper and then posting a SwitchTask, which
 * carries the dispatcher and the exception, onto the dispatcher's handler.
 */
package ads.core;

import android.os.Handler;
import app.stringtable.StringDecoder;
import com.google.android.gms.internal.ads.O0u30078u30070_2;

public final class ErrorReporter2 {
  public final DispatcherOwner owner;

  public ErrorReporter2(DispatcherOwner owner) {
    this.owner = owner;
  }

  public final void reportError(Exception exception) {
    O0u30078u30070_2.O8〇oO8〇88(StringDecoder.decode("", ""), StringDecoder.decode("", ""), exception);
    HandlerDispatcher protoLoader = this.owner.dispatcher;
    Handler handler = protoLoader.handler;
    // With no handler, the exception is only logged and no task is posted.
    if (handler != null) {
      handler.post(new SwitchTask(protoLoader, exception));
    }
  }
}
