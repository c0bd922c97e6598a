/*
 * Sends callback events to a remote binder as one-way transactions, each method writing its
 * arguments into a fresh request parcel under its own transaction code (3 to 8), so the receiving
 * side must read them in the same order and no reply is awaited.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;
import android.os.Parcel;

public final class BinderProxy2 extends RemoteInvoker implements CallbackInterface3 {
    public BinderProxy2(IBinder iBinder) {
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void onRequest(CallbackBinder remoteCallback, String key, String valueType) {
        Parcel parcel = this.newRequestParcel();
        // The callback binder goes first, then key and value type; the receiver's read order must
        // match.
        ParcelUtils.writeInterface(parcel, remoteCallback);
        parcel.writeString(key);
        parcel.writeString(valueType);
        transactOneway(8, parcel);
    }

    @Override
    public final void onBytes(byte[] data) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeByteArray(data);
        transactOneway(5, parcel);
    }

    @Override
    public final void onCode(int code) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeInt(code);
        transactOneway(6, parcel);
    }

    @Override
    public final void onStatus(int status) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeInt(status);
        transactOneway(7, parcel);
    }

    @Override
    public final void onIds(int[] ids) {
        Parcel parcel = this.newRequestParcel();
        parcel.writeIntArray(ids);
        transactOneway(4, parcel);
    }

    @Override
    public final void onDone() {
        // Code 3 carries nothing beyond what newRequestParcel writes.
        transactOneway(3, this.newRequestParcel());
    }
}
