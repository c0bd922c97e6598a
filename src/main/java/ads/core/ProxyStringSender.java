/*
 * Binder proxy for IStatusCallback. onStatus writes its string as the only payload and sends it in
 * a one-way transaction with code 3.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import app.strings.Strings;

public final class ProxyStringSender extends RemoteInvoker implements IStatusCallback {
    public ProxyStringSender(IBinder iBinder) {
        super(iBinder, Strings.decode("", ""));
    }

    @Override
    public final void onStatus(String str) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        transactOneway(3, newRequestParcel);
    }
}
