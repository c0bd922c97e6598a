/*
 * The client side of a binder interface. The constructor binds the remote object with its
 * interface descriptor, and each call marshals its argument and sends a one-way transaction.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;

/** Binder proxy for the remote failure callback ({@link AbstractBinderStub} reads transaction 1). */
public final class OtherCallbackProxy extends RemoteInvoker implements com.google.android.gms.internal.ads.Ou3007oO_2 {
    public OtherCallbackProxy(IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void o〇8oo〇O8(ParcelableInfo error) {
        Parcel data = newRequestParcel();
        // OverlayLoadController calls this method with null on success, so the value written here
        // can be null.
        ParcelUtils.writeParcelable(data, error);
        transactOneway(1, data);
    }
}
