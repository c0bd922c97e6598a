/*
 * Sends a result callback across a Binder as a one-way call: the info is written into a new
 * request parcel and sent with transaction code 4.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;

public final class CallbackProxy2 extends RemoteInvoker implements ResultCallback8 {
    @Override
    public final void onResult(ParcelableInfo errorInfo) {
        Parcel obtain = newRequestParcel();
        ParcelUtils.write(obtain, errorInfo);

        transactOneway(4, obtain);
    }

    public CallbackProxy2(IBinder iBinder) {
        super(iBinder, Strings.XorCodec.decode("", ""));
    }
}
