/*
 * Client-side proxy over an IBinder. Each method sends a request parcel from newRequestParcel with
 * a fixed transaction code through RemoteInvoker.transact, then reads exactly one result from the
 * reply. Returned binders are wrapped by the matching asInterface helper; callback binders and the
 * Bundle are read through ParcelUtils.
 */
package ads.core;

import app.account.ParcelServiceHelper;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import ads.core.CallbackBinder;
import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

public final class RemoteServiceProxy9 extends RemoteInvoker {
    public RemoteServiceProxy9(final IBinder remote) {
        super(remote, XorCodec.decode("", ""));
    }

    public final IVideoController fetchSession() throws RemoteException {
        // Transaction codes are not in numeric order: 5 for the stream info, 15 for the Bundle,
        // and 17 to 21 for the rest.
        final Parcel transact = this.transact(17, this.newRequestParcel());
        final IVideoController result = ServiceStub2.asInterface(transact.readStrongBinder());
        // Recycling comes only after the result is read, because a reply's data is no longer valid
        // once recycled.
        transact.recycle();
        return result;
    }

    public final CallbackBinder getRendererBinder() throws RemoteException {
        final Parcel transact = this.transact(18, this.newRequestParcel());
      // The reply is handed to ParcelUtils, which reads the callback binder from it.
      final CallbackBinder rendererBinder = ParcelUtils.readCallbackBinder(transact);
        return rendererBinder;
    }

    public final AdChoicesInfo getAudioInfo() throws RemoteException {
        final Parcel transact = this.transact(19, this.newRequestParcel());
       final AdChoicesInfo result = ParcelProxyBase.asInterface(transact.readStrongBinder());
        transact.recycle();
        return result;
    }

    public final NativeImageInterface getStreamInfo() throws RemoteException {
        final Parcel transact = this.transact(5, this.newRequestParcel());
        final NativeImageInterface result = PageEntry.asInterface(transact.readStrongBinder());
        transact.recycle();
        return result;
    }

    public final CallbackBinder getSurfaceBinder() throws RemoteException {
        final Parcel transact = this.transact(20, this.newRequestParcel());
        final CallbackBinder rendererBinder = ParcelUtils.readCallbackBinder(transact);
        return rendererBinder;
    }

    public final CallbackBinder getOverlayBinder() throws RemoteException {
        final Parcel transact = this.transact(21, this.newRequestParcel());
       final CallbackBinder rendererBinder = ParcelUtils.readCallbackBinder(transact);
        return rendererBinder;
    }

    public final Bundle fetchBundle() throws RemoteException {
        final Parcel transact = this.transact(15, this.newRequestParcel());
        // Bundle.CREATOR tells ParcelUtils how to rebuild the Bundle from the reply.
        final Bundle bundle = ParcelUtils.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle;
    }
}
