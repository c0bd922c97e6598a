package ads.core;

import android.os.IBinder;

public final class ServiceProxy15 extends BaseProxy.RemoteInvoker {

    public ServiceProxy15(IBinder iBinder) {
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }

}
