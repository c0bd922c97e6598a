/*
 * Client-side binder proxy for AdCallback: onComplete builds a new request parcel and sends it as
 * transaction 1 through transactOneway, with no arguments and no reply read.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;
import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

public final class RemoteProxy extends RemoteInvoker implements AdCallback {
    public RemoteProxy(IBinder remote) {
        super(remote, XorCodec.decode("",
                ""));
    }

    @Override
    public final void onComplete() {
        Parcel out = newRequestParcel();
        transactOneway(1, out);
    }
}
