package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import ads.strings.StringDecoder;

/**
 * Binder proxy of a full-screen ad's load callback (AdListenerBridge's video listener): the ad loaded (1),
 * a reward with its item and two strings (2, sent by ParcelableWriter), the load failed with a code (3) or
 * with an error (4, sent by ErrorDispatcher).
 */
public final class AdServiceProxy4 extends RemoteInvoker {
    public AdServiceProxy4(final IBinder binder) {
        super(binder, StringDecoder.decode("", ""));
    }

    public final void onComplete() {
        transactOneway(1, newRequestParcel());
    }

    public final void onError(int errorCode) {
        Parcel parcel = newRequestParcel();
        parcel.writeInt(errorCode);
        transactOneway(3, parcel);
    }
}
