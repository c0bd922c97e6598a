/*
 * Client side of the MessageCallback binder interface: each call writes its arguments into a
 * request parcel and sends it under a fixed transaction code, then recycles the reply.
 */
package ads.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;

/** Binder proxy for {@link MessageCallback} (served by {@link BaseRemoteStub}: 2 a failure, 3 an event). */
public final class MessageCallbackProxy extends RemoteInvoker implements MessageCallback {
    public MessageCallbackProxy(IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void onFailure(String message) {
        Parcel data = newRequestParcel();
        data.writeString(message);
        // Code 2 must match the failure case on the serving side.
        transact(2, data).recycle();
    }

    @Override
    public final void onEvent(String name, String value, Bundle extras) {
        Parcel data = newRequestParcel();
        data.writeString(name);
        data.writeString(value);
        // The argument order of name, value and then extras must match what the receiver reads for
        // code 3.
        ParcelUtils.writeParcelable(data, extras);
        transact(3, data).recycle();
    }
}
