package ads.core;

import app.ipc2.RemoteInvoker;
import ads.strings.StringDecoder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RemoteServiceProxy extends RemoteInvoker implements ServiceCallback4 {
    public RemoteServiceProxy(IBinder binder) {
        super(binder, StringDecoder.decode("", ""));
    }

    @Override
    public final void onEnable(AdRemoteService service) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeInterface(parcel, service);
        this.transactOneway(10, parcel);
    }

    @Override
    public final void onDisable(ServiceCallbacks callbacks) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeInterface(parcel, callbacks);
        this.transactOneway(2, parcel);
    }

    @Override
    public final void onPause(ParcelableOptions options) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeParcelable(parcel, options);
        this.transactOneway(6, parcel);
    }

    @Override
    public final void onRequest(String request, IResultListener listener, ResultListener5 resultListener) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeString(request);
        ParcelUtils.writeInterface(parcel, listener);
        ParcelUtils.writeInterface(parcel, resultListener);
        this.transactOneway(5, parcel);
    }

    @Override
    public final SessionBase getAdapterInfo() {
        Parcel request = this.newRequestParcel();
        Parcel reply = this.transact(1, request);
        IBinder binder = reply.readStrongBinder();
        SessionBase session;
        if (binder == null) {
            session = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            if (localInterface instanceof SessionBase) {
                session = (SessionBase) localInterface;
            } else {
                session = new SessionBaseProxy(binder);
            }
        }

        reply.recycle();
        return session;
    }
}
