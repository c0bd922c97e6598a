/*
 * Server side of StatusService that answers two transaction codes from data held by the concrete
 * object.
 */
package app.account;

import android.os.Parcel;

import app.availability.AbstractCertificate;
import ads.core.RemoteInterfaceStub;
import ads.core.ParcelUtils;
import ads.core.CallbackBinder;
import app.strings.XorCodec;

public abstract class ServiceStub extends RemoteInterfaceStub implements StatusService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ServiceStub() {
        super(XorCodec.decode("", ""));
    }

    /**
     * Code 1 replies with the listener binder and code 2 with the hash int, each after
     * writeNoException. Any other code returns false and writes nothing, which reports the code as
     * unhandled.
     */
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            // Both branches cast this to AbstractCertificate and throw ClassCastException for any
            // other subclass.
            int hash = ((AbstractCertificate) this).hash;
            parcel2.writeNoException();
            parcel2.writeInt(hash);
        } else {
            CallbackBinder callback = ((AbstractCertificate) this).getListener();
            parcel2.writeNoException();
            ParcelUtils.writeBinder(parcel2, callback);
        }
        return true;
    }
}
