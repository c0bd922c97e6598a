/*
 * Client-side binder proxy that talks to a remote service under a decoded interface descriptor and
 * reads a callback binder back from the reply.
 */
package ads.core;

import android.os.IBinder;

import app.account.ParcelServiceHelper;
import app.ipc2.RemoteInvoker;
import ads.core.CallbackBinder;
import app.strings.XorCodec;

public final class ServiceProxy4 extends RemoteInvoker implements RemoteServiceInterface2 {
    public ServiceProxy4(IBinder binder) {
        super(binder, XorCodec.decode("", ""));
    }

    @Override
    public final CallbackBinder getService() {
        // Sends transaction code 4 with a fresh request parcel and turns the reply into a
        // CallbackBinder.
        return ParcelUtils.readCallbackBinder(this.transact(4, newRequestParcel()));
    }
}
