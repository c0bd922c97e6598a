package ads.core;

import android.os.IBinder;

import app.ipc2.RemoteInvoker;

/** Binder proxy for {@link AdInfo}, which declares no calls of its own. */
public final class AdInfoRemoteProxy extends RemoteInvoker implements AdInfo {
    public AdInfoRemoteProxy(IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }
}
