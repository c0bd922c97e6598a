/*
 * Client side of a binder service. Each call builds a request parcel, sends it with a fixed code
 * (4 tag, 9 payload info, 10 callback) and reads the reply.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy2 extends RemoteInvoker implements ServiceApi {
    public ServiceProxy2(IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final String getTag() {
        Parcel transact = transact(4, newRequestParcel());
        String readString = transact.readString();
        // The reply is recycled only after its string has been read.
        transact.recycle();
        return readString;
    }

    @Override
    public final boolean handleCallback(CallbackBinder callback) {
        Parcel parcel = newRequestParcel();
        ParcelUtils.writeCallback(parcel, callback);
        Parcel transact = transact(10, parcel);
        // Any nonzero int in the reply means true.
        boolean z = transact.readInt() != 0;
        transact.recycle();
        return z;
    }

    @Override
    public final CallbackBinder getPayloadInfo() {
        // The reply parcel is handed straight to ParcelUtils for parsing.
        return ParcelUtils.readCallbackBinder(transact(9, newRequestParcel()));
    }
}
