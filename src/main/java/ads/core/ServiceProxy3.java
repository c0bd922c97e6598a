/*
 * Client-side binder proxy whose getters each send a new request parcel with a fixed transaction
 * code. Each reads back a strong binder converted to an interface, a Bundle, or an interface read
 * through ParcelServiceHelper. Getters that read the reply here recycle it after reading. The
 * helper-based getters pass the reply parcel to ParcelServiceHelper.readInterface instead.
 */
package ads.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.ipc2.RemoteInvoker;
import ads.core.CallbackBinder;
import stringtable.StringDecoder;
import app.account.ParcelServiceHelper;

public final class ServiceProxy3 extends RemoteInvoker {
    public ServiceProxy3(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    public final IVideoController getSessionToken() throws RemoteException {
        // The binder must be read before recycle(), because recycling hands the parcel back to the
        // pool for reuse.
        Parcel parcel = transact(16, newRequestParcel());
        IVideoController videoController = ServiceStub2.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return videoController;
    }

    public final CallbackBinder getMediaControllerBinder() throws RemoteException {
        return ParcelServiceHelper.readInterface(transact(20, newRequestParcel()));
    }

    public final AdChoicesInfo getPlaybackInfo() throws RemoteException {
        Parcel parcel = transact(19, newRequestParcel());
        AdChoicesInfo playbackInfo = ParcelProxyBase.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return playbackInfo;
    }

    public final NativeImageInterface getMetadata() throws RemoteException {
        Parcel parcel = transact(5, newRequestParcel());
        NativeImageInterface entry = PageEntry.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return entry;
    }

    public final CallbackBinder getQueueBinder() throws RemoteException {
        return ParcelServiceHelper.readInterface(transact(21, newRequestParcel()));
    }

    public final Bundle getExtras() throws RemoteException {
        Parcel parcel = transact(13, newRequestParcel());
        // The Bundle is read with its CREATOR before the reply parcel is recycled.
        Bundle extras = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return extras;
    }

    public final CallbackBinder getRatingBinder() throws RemoteException {
        return ParcelServiceHelper.readInterface(transact(15, newRequestParcel()));
    }
}
