/*
 * Client-side binder proxy: shouldDelay writes the CallbackBinder into a request parcel and sends
 * it as transaction 1. It then reads one int from the reply, treating any nonzero value as true.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;

public final class ServiceProxy7 extends RemoteInvoker implements PolicyService {

    public ServiceProxy7(IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final boolean shouldDelay(CallbackBinder task) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeInterface(data, task);
        Parcel reply = transact(1, data);
        boolean delayed = reply.readInt() != 0;
        // The reply is recycled only after its int has been read.
        reply.recycle();
        return delayed;
    }
}
