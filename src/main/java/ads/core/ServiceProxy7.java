package ads.core;

import android.os.IBinder;

import app.ipc2.RemoteInvoker;

public final class ServiceProxy7 extends RemoteInvoker implements PolicyService {

    public ServiceProxy7(IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }
}
