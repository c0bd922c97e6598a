package ads.core;

import android.os.IBinder;

public final class ServiceProxy9 extends BaseProxy.RemoteInvoker {

  public ServiceProxy9(IBinder iBinder) {
    super(iBinder, StringTable.StringDecoder.decode("",
                        ""));
  }

}
