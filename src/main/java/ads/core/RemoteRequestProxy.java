/*
 * Binder proxy that sends a result to the remote side under a decoded interface descriptor.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import ads.core.CallbackHolder;
import app.ipc2.RemoteInvoker;
import app.strings.Strings;

public final class RemoteRequestProxy extends RemoteInvoker implements ResultCallback4 {
    public RemoteRequestProxy(IBinder iBinder) {
        super(iBinder, Strings.XorCodec.decode("", ""));
    }

    @Override
    public final void onResult(CallbackBinder callbackHolder, com.google.android.gms.internal.ads.u30070o_2 responseParcel, ads.core.MessageCallback messageCallback) {
        // Writes the callback binder, the response parcel value and the message callback in that
        // order, which the receiver must read back identically. It then sends transaction code 1
        // one-way, so the call returns without waiting for a reply.
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.write(newRequestParcel, callbackHolder);
        ParcelUtils.writeValue(newRequestParcel, responseParcel);
        ParcelUtils.write(newRequestParcel, messageCallback);
        transactOneway(1, newRequestParcel);
    }
}
