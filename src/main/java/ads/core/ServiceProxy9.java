/*
 * Remote invoker over the given binder, passing a fixed decoded string to its superclass.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;

public final class ServiceProxy9 extends RemoteInvoker {

  public ServiceProxy9(IBinder iBinder) {
    super(iBinder, StringTable.StringDecoder.decode("",
                        ""));
  }

}
