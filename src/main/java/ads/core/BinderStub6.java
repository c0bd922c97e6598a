/*
 * Handles incoming binder transactions by code. Codes 2 through 8 read the arguments each code
 * carries from the request parcel and reply with writeNoException. Any other code returns false,
 * so the transaction is reported as not handled.
 */
package ads.core;

import android.os.Parcel;

public abstract class BinderStub6 extends RemoteInterfaceStub implements CallbackInterface3 {
    public BinderStub6() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i12) {
        // Reads must follow the order the sender wrote them: code 2 expects a binder then a
        // string, code 8 a binder then two strings, and code 3 carries nothing.
        if (i == 2) {
            CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
            parcel.readString();
        } else if (i == 3) {
        } else {
            if (i == 4) {
                parcel.createIntArray();
            } else if (i == 5) {
                parcel.createByteArray();
            } else if (i == 6) {
                parcel.readInt();
            } else if (i == 7) {
                parcel.readInt();
            } else if (i != 8) {
                return false;
            } else {
                CallbackBinder.WrapperFactory.wrap(parcel.readStrongBinder());
                parcel.readString();
                parcel.readString();
            }
        }
        parcel2.writeNoException();
        return true;
    }
}
