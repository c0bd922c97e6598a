/*
 * Sends one-way binder calls through the given IBinder under a decoded interface descriptor.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;
import app.ipc2.RemoteInvoker;
import app.strings.Strings;

public final class RemoteCallProxy extends RemoteInvoker implements ServiceCallback5 {
    public RemoteCallProxy(IBinder iBinder) {
        super(iBinder, Strings.XorCodec.decode("", ""));
    }

    @Override
    public final void onFinished() {
        // Transaction code 1 sends a fresh request parcel with nothing added.
        transactOneway(1, newRequestParcel());
    }

    @Override
    public final void onStatus(int i) {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(i);
        // Transaction code 2 carries the status int, and as a one-way call it returns without
        // waiting for a reply.
        transactOneway(2, newRequestParcel);
    }
}
