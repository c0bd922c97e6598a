/*
 * Service-side binder stub that maps incoming transaction codes to abstract methods implemented by
 * subclasses and writes each result into the reply parcel.
 */
package ads.core;

import android.os.Parcel;
import android.os.RemoteException;
import app.text.StringDecoder;

public abstract class RemoteServiceStub2 extends RemoteInterfaceStub implements SessionBase {
    public RemoteServiceStub2() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 submits an AdRequest and code 2 returns the identifier. Code 3 returns isEnabled
        // as 1 or 0, code 4 returns the version, and code 5 submits an AdRequest with an int flag.
        // Any other code returns false, which marks the transaction as unhandled.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                        submitRequestWithFlags(ParcelUtils.readParcelable(parcel, AdRequest.CREATOR), parcel.readInt());
                        // writeNoException always precedes any result so that the caller reads the
                        // exception header first.
                        parcel2.writeNoException();
                    } else {
                        String version = getVersion();
                        parcel2.writeNoException();
                        parcel2.writeString(version);
                    }
                } else {
                    int enabled = isEnabled() ? 1 : 0;
                    parcel2.writeNoException();
                    ClassLoader loader = ParcelUtils.CLASS_LOADER;
                    parcel2.writeInt(enabled);
                }
            } else {
                String identifier = getIdentifier();
                parcel2.writeNoException();
                parcel2.writeString(identifier);
            }
        } else {
            submitRequest(ParcelUtils.readParcelable(parcel, AdRequest.CREATOR));
            parcel2.writeNoException();
        }
        return true;
    }
}
