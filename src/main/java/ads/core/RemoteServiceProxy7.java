/*
 * Client-side binder proxy. notifyFinished sends transaction code 1 one-way with a fresh request
 * parcel, so the caller does not wait for a reply.
 */
package ads.core;

import android.os.IBinder;
import app.ipc2.RemoteInvoker;
import app.text.StringDecoder;

public final class RemoteServiceProxy7 extends RemoteInvoker implements ServiceCallback2 {
    public RemoteServiceProxy7(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    @Override
    public final void notifyFinished() {
        transactOneway(1, newRequestParcel());
    }
}
