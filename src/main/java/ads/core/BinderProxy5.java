package ads.core;

import android.os.IBinder;

public final class BinderProxy5 extends BaseProxy.RemoteInvoker implements ServiceContract {
    public BinderProxy5(IBinder iBinder) {
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }
}
