/*
 * Marshals requestSignals into a binder transaction. Both arguments go into a request parcel as
 * binders, and the call is sent as code 1, the value SignalServiceStub.marker holds.
 */
package common;

import android.os.IBinder;
import android.os.Parcel;

import ads.core.BundleCallback;
import ads.core.CallbackBinder;
import ads.core.ParcelUtils;
import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

/** Calls a {@link SignalService} that lives in another process through its binder. */
public final class SignalServiceProxy extends RemoteInvoker implements SignalService {
    public SignalServiceProxy(IBinder binder) {
        super(binder, XorCodec.decode("", ""));
    }

    @Override
    public final void requestSignals(CallbackBinder context, BundleCallback measurement) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeBinder(data, context);
        ParcelUtils.writeBinder(data, measurement);
        // The write order must match the order the service reads in. The returned parcel is
        // recycled at once because nothing is read from it.
        transact(1, data).recycle();
    }
}
