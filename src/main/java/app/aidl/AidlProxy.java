/*
 * Client-side proxy for RemoteService that turns each call into one binder transaction through
 * AidlProxyBase. Each call builds a request parcel headed by the interface token, writes any
 * argument, sends it under a fixed code and reads one value from the reply before recycling it.
 */
package app.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.XorCodec;

public final class AidlProxy extends AidlProxyBase implements RemoteService {
    public AidlProxy(IBinder binder) {
        super(binder);
        XorCodec.decode("", "");
    }

    @Override
    public final boolean setVerbose(boolean flag) throws RemoteException {
        Parcel request = newRequestParcel();
        int flags = TransactionCodes.defaultFlags;
        // Booleans cross as ints: true is written as 1, and on the reply any non-zero int reads
        // back as true.
        request.writeInt(flag ? 1 : 0);
        Parcel reply = transactParcel(2, request);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel reply = transactParcel(6, newRequestParcel());
        int flags = TransactionCodes.defaultFlags;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final String getName() throws RemoteException {
        Parcel reply = transactParcel(1, newRequestParcel());
        String result = reply.readString();
        reply.recycle();
        return result;
    }
}
