/*
 * Four final methods pass calls through to RemoteInvoker: two identical ways to get a request
 * parcel, one transact that returns the reply, and one one-way call.
 */
package app.binder;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;

// Base of the measurement and flag service proxies: RemoteInvoker's request and transact under the names
// these proxies call. The last constructor argument is the caller's variant number and changes nothing here.
public class BinderProxyBase extends RemoteInvoker {
    public BinderProxyBase(IBinder binder, String descriptor, int variant) {
        super(binder, descriptor);
    }

    public final Parcel obtainParcel() {
        return newRequestParcel();
    }

    public final Parcel newRequest() {
        return newRequestParcel();
    }

    public final Parcel callForReply(int transactionCode, Parcel data) {
        return transact(transactionCode, data);
    }

    /**
     * Uses transactOneway, so no reply parcel is returned to the caller.
     */
    public final void call(int transactionCode, Parcel data) {
        transactOneway(transactionCode, data);
    }
}
