/*
 * Binder stub that handles transaction code 1 by reading a ParcelableInfo from the request,
 * passing it to the interface method and writing a no-exception reply. Any other code returns
 * false.
 */
package ads.core;

import android.os.RemoteException;

import android.os.Parcel;
import stringtable.StringDecoder;

public abstract class AbstractBinderStub extends RemoteInterfaceStub implements com.google.android.gms.internal.ads.Ou3007oO_2 {

    public AbstractBinderStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            o〇8oo〇O8(ParcelUtils.readParcelable(parcel, ParcelableInfo.CREATOR));
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
