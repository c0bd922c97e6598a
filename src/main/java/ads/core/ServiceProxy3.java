package ads.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import app.ipc2.RemoteInvoker;
import ads.core.CallbackBinder;
import stringtable.StringDecoder;
import app.account.ParcelServiceHelper;

public final class ServiceProxy3 extends RemoteInvoker {
    public ServiceProxy3(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    public final IVideoController getSessionToken() {
        Parcel parcel = transact(16, newRequestParcel());
        IVideoController videoController = ServiceStub2.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return videoController;
    }

    public final CallbackBinder getMediaControllerBinder() {
        return ParcelServiceHelper.readInterface(transact(20, newRequestParcel()));
    }

    public final AdChoicesInfo getPlaybackInfo() {
        Parcel parcel = transact(19, newRequestParcel());
        AdChoicesInfo playbackInfo = ParcelProxyBase.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return playbackInfo;
    }

    public final NativeImageInterface getMetadata() {
        Parcel parcel = transact(5, newRequestParcel());
        NativeImageInterface entry = PageEntry.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return entry;
    }

    public final CallbackBinder getQueueBinder() {
        return ParcelServiceHelper.readInterface(transact(21, newRequestParcel()));
    }

    public final Bundle getExtras() {
        Parcel parcel = transact(13, newRequestParcel());
        Bundle extras = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return extras;
    }

    public final CallbackBinder getRatingBinder() {
        return ParcelServiceHelper.readInterface(transact(15, newRequestParcel()));
    }
}
