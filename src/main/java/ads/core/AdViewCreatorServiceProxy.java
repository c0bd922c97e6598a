/*
 * Calls the remote view creator through its binder. newAdsService packs three callback binders and
 * a version into a request parcel, sends transaction 1 and returns the binder read from the reply.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

/** Binder proxy for {@link AdViewCreatorService}. */
public final class AdViewCreatorServiceProxy extends RemoteInvoker implements AdViewCreatorService {
    public AdViewCreatorServiceProxy(IBinder binder) {
        super(binder, XorCodec.decode("", ""));
    }

    @Override
    public final IBinder newAdsService(CallbackBinder context, CallbackBinder primaryLayout, CallbackBinder secondaryLayout, int version) {
        // The binders and the version are written in this fixed order, and the remote side must
        // read them in the same order.
        Parcel request = newRequestParcel();
        ParcelUtils.writeBinder(request, context);
        ParcelUtils.writeBinder(request, primaryLayout);
        ParcelUtils.writeBinder(request, secondaryLayout);
        request.writeInt(version);
        Parcel reply = transact(1, request);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
