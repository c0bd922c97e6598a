/*
 * Client-side binder proxy for a remote ad service. Each setter writes its argument to a request
 * parcel and sends it with transactOneway under its own code, 2 to 13, and gets no result back.
 * Only build() uses code 1 through transact and reads a reply.
 */
package ads.core;

import app.ipc2.RemoteInvoker;
import ads.strings.StringDecoder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RemoteServiceProxy extends RemoteInvoker implements ServiceCallback4 {
    public RemoteServiceProxy(IBinder binder) {
        // The interface descriptor passed here has to match the one the service side checks.
        super(binder, StringDecoder.decode("", ""));
    }

    @Override
    public final void setStorageFactory(AdRemoteService service) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeInterface(parcel, service);
        // Each setter's transaction code and write order form the wire contract, so the receiving
        // side has to read the same fields in the same order under the same code.
        this.transactOneway(10, parcel);
    }

    @Override
    public final void setListener(ServiceCallbacks callbacks) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeInterface(parcel, callbacks);
        this.transactOneway(2, parcel);
    }

    @Override
    public final void setPolicy(ParcelableOptions options) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeParcelable(parcel, options);
        this.transactOneway(6, parcel);
    }

    @Override
    public final void addListener(String request, IResultListener listener, ResultListener5 resultListener) {
        // This is the only setter that writes more than one value: the request string first, then
        // the two listener binders in argument order.
        Parcel parcel = this.newRequestParcel();
        parcel.writeString(request);
        ParcelUtils.writeInterface(parcel, listener);
        ParcelUtils.writeInterface(parcel, resultListener);
        this.transactOneway(5, parcel);
    }

    @Override
    public final void setRequestInfo(ads.legacy.DualBinderParcel info) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeParcelable(parcel, info);
        this.transactOneway(3, parcel);
    }

    @Override
    public final void setSignalFactories(ResponseCallback callback, AdSizeParcel adSize) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeInterface(parcel, callback);
        ParcelUtils.writeParcelable(parcel, adSize);
        this.transactOneway(4, parcel);
    }

    @Override
    public final void setTimeSource(ServiceProxy9 source) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeInterface(parcel, source);
        this.transactOneway(7, parcel);
    }

    @Override
    public final void setCacheFactory(ResultCallback3 factory) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeInterface(parcel, factory);
        this.transactOneway(8, parcel);
    }

    @Override
    public final void setCallback(com.google.android.gms.internal.ads.O0ou3007u3007_2 callback) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeParcelable(parcel, callback);
        this.transactOneway(9, parcel);
    }

    @Override
    public final void setAnalyticsListener(ads.legacy.BoolBinderParcel listener) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeParcelable(parcel, listener);
        this.transactOneway(11, parcel);
    }

    @Override
    public final void setErrorHandler(IAdsListener handler) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeInterface(parcel, handler);
        this.transactOneway(12, parcel);
    }

    @Override
    public final void setFormatFactory(CallbackRegistrar registrar) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeInterface(parcel, registrar);
        this.transactOneway(13, parcel);
    }

    @Override
    public final SessionBase build() {
        Parcel request = this.newRequestParcel();
        Parcel reply = this.transact(1, request);
        // A null binder in the reply gives a null session and no proxy.
        IBinder binder = reply.readStrongBinder();
        SessionBase session;
        if (binder == null) {
            session = null;
        } else {
            // If the binder belongs to this process, queryLocalInterface returns the real
            // SessionBase object and it is used directly; otherwise calls go through a new
            // SessionBaseProxy.
            IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            if (localInterface instanceof SessionBase) {
                session = (SessionBase) localInterface;
            } else {
                session = new SessionBaseProxy(binder);
            }
        }

        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return session;
    }
}
