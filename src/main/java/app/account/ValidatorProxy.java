/*
 * Client proxy for IAuthService that marshals three calls onto the binder given at construction.
 * checkAccess (code 5) sends a presence marker, the request and a callback binder, then reads back
 * a boolean. hasPermission (code 7) sends no arguments and reads a boolean. fetchAccountInfo (code
 * 6) sends a CallerRequest and reads back a parcelable. Each reply is recycled once its value has
 * been read.
 */
package app.account;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.availability.CallerRequest;
import app.ipc2.RemoteInvoker;
import ads.core.ParcelUtils;
import ads.core.CallbackBinder;
import app.strings.XorCodec;

import com.google.android.gms.common.u3007O8_2;
import com.google.android.gms.common.u3007Ooo_2;

public final class ValidatorProxy extends RemoteInvoker implements IAuthService {
    public ValidatorProxy(IBinder iBinder) {
        super(iBinder, XorCodec.decode("", ""));
    }

    @Override
    public final boolean checkAccess(u3007O8_2 request, CallbackBinder callbackBinder) throws RemoteException {
        Parcel data = newRequestParcel();
        int i = ParcelUtils.MARKER;
        // 1 marks the request as present ahead of its fields.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        ParcelUtils.writeBinder(data, callbackBinder);
        Parcel reply = transact(5, data);
        // Any non-zero int counts as true.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final boolean hasPermission() throws RemoteException {
        Parcel reply = transact(7, newRequestParcel());
        int i = ParcelUtils.MARKER;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final u3007Ooo_2 fetchAccountInfo(CallerRequest callerRequest) throws RemoteException {
        Parcel data = newRequestParcel();
        int i = ParcelUtils.MARKER;
        // Same presence marker before the CallerRequest fields.
        data.writeInt(1);
        callerRequest.writeToParcel(data, 0);
        Parcel reply = transact(6, data);
        u3007Ooo_2 result = (u3007Ooo_2) ParcelUtils.readParcelable(reply, u3007Ooo_2.CREATOR);
        reply.recycle();
        return result;
    }
}
