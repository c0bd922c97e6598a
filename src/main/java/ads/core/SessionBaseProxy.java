/*
 * Client side of SessionBase. Each method fills a request parcel, sends it under a code from 1 to
 * 5, reads any result from the reply parcel and then recycles that parcel.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

/** Binder proxy for {@link SessionBase}: one transaction per call, codes as {@link RemoteServiceStub2} reads them. */
public final class SessionBaseProxy extends RemoteInvoker implements SessionBase {
    public SessionBaseProxy(IBinder binder) {
        super(binder, XorCodec.decode("", ""));
    }

    @Override
    public final void submitRequest(AdRequest request) {
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        // The reply carries nothing to read, but it is still recycled so the parcel goes back to
        // the pool.
        transact(1, parcel).recycle();
    }

    @Override
    public final String getIdentifier() {
        Parcel reply = transact(2, newRequestParcel());
        // The string has to be read before recycle, since a recycled parcel may be handed out
        // again and overwritten.
        String identifier = reply.readString();
        reply.recycle();
        return identifier;
    }

    @Override
    public final boolean isEnabled() {
        Parcel reply = transact(3, newRequestParcel());
        // The flag travels as an int, and any nonzero value counts as true.
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }

    @Override
    public final String getVersion() {
        Parcel reply = transact(4, newRequestParcel());
        String version = reply.readString();
        reply.recycle();
        return version;
    }

    @Override
    public final void submitRequestWithFlags(AdRequest request, int count) {
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        // The count is written after the request, so the receiving side has to read them in that
        // order under code 5.
        parcel.writeInt(count);
        transact(5, parcel).recycle();
    }
}
