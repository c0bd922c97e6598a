/*
 * Forwards each ServiceCallbacks event through transactOneway with a fixed transaction code and a
 * request parcel. onError also writes a status int into the parcel, and onEvent writes a
 * ParcelableInfo.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

public final class StatusServiceProxy
    extends app.ipc2.RemoteInvoker
    implements ServiceCallbacks {

    public StatusServiceProxy(IBinder iBinder) {
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void onStart() {
        // The receiving side dispatches by these codes: 1 stop, 2 error, 3 start, 4 complete, 5
        // cancel, 6 pause, 7 resume and 8 event.
        transactOneway(3, newRequestParcel());
    }

    @Override
    public final void onError(int status) {
        Parcel parcel = newRequestParcel();
        parcel.writeInt(status);
        transactOneway(2, parcel);
    }

    @Override
    public final void onStop() {
        transactOneway(1, newRequestParcel());
    }

    @Override
    public final void onPause() {
        transactOneway(6, newRequestParcel());
    }

    @Override
    public final void onResume() {
        transactOneway(7, newRequestParcel());
    }

    @Override
    public final void onEvent(ParcelableInfo thinErrorInfo) {
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeParcelable(parcel, thinErrorInfo);
        transactOneway(8, parcel);
    }


    @Override
    public final void onComplete() {
        transactOneway(4, newRequestParcel());
    }

    @Override
    public final void onCancel() {
        transactOneway(5, newRequestParcel());
    }
}
