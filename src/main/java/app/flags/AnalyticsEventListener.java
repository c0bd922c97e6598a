/*
 * A Binder stub that reads incoming transactions. Code 1 reads origin, name, a Bundle and a
 * timestamp and hands them to putValue. Code 2 writes back the result of getVersion.
 */
package app.flags;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import ads.core.RemoteInterfaceStub;
import app.strings.XorCodec;

/** Receives a {@link RemoteConfig} (event listener) call from another process and runs it here. */
public abstract class AnalyticsEventListener extends RemoteInterfaceStub implements RemoteConfig {
    public AnalyticsEventListener() {
        super(XorCodec.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            String origin = data.readString();
            String name = data.readString();
            Bundle params = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
            long timestamp = data.readLong();
            ParcelHelper.enforceEnd(data);
            putValue(origin, name, params, timestamp);
            // writeNoException comes before any result, so the caller's readException finds the
            // reply header first.
            reply.writeNoException();
            return true;
        }
        if (code == 2) {
            int version = getVersion();
            reply.writeNoException();
            reply.writeInt(version);
            return true;
        }
        // Any other code returns false and writes no reply.
        return false;
    }
}
