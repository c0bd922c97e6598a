/*
 * Client side of ServiceListener: it packs the service binder into a request parcel and sends it
 * as a one-way transaction, so the call returns without waiting for a reply.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;

/** Binder proxy for {@link ServiceListener}: hands the ready service over in transaction 1. */
public final class ServiceListenerProxy extends RemoteInvoker implements ServiceListener {
    public ServiceListenerProxy(IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void onServiceReady(AdService3 service) {
        Parcel data = newRequestParcel();
        ParcelUtils.writeBinder(data, service);
        // Code 1 has to match what the receiving side reads, and being one-way leaves no reply
        // parcel to read or recycle.
        transactOneway(1, data);
    }
}
