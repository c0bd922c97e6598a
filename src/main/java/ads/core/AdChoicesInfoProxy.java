package ads.core;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

/** Binder proxy for {@link AdChoicesInfo}. */
public final class AdChoicesInfoProxy extends RemoteInvoker implements AdChoicesInfo {
    public AdChoicesInfoProxy(IBinder binder) {
        super(binder, XorCodec.decode("", ""));
    }

    /** The ad-choices interface a binder stands for: the local object itself, else a proxy. */
    public static AdChoicesInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(XorCodec.decode("", ""));
        return local instanceof AdChoicesInfo ? (AdChoicesInfo) local : new AdChoicesInfoProxy(binder);
    }
}
