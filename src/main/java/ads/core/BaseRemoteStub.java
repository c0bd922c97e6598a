/*
 * Server-side Binder dispatch that turns incoming transactions into MessageCallback calls. Codes 2
 * and 3 unpack their arguments and call onFailure or onEvent. Code 1 is consumed without a
 * callback. Any other code returns false so the caller can fall back. Every handled code writes a
 * no-exception reply.
 */
package ads.core;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BaseRemoteStub extends RemoteInterfaceStub implements MessageCallback {
    public BaseRemoteStub() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws android.os.RemoteException {
        // Codes 1, 2 and 3 fall through to the shared reply below; any other code returns false
        // before a reply is written.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                // The reads must follow the sender's write order: two strings, then a Bundle read
                // through ParcelUtils.readParcelable.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                onEvent(readString, readString2, bundle);
            } else {
                String readString3 = parcel.readString();
                onFailure(readString3);
            }
        } else {
            // Transaction 1 carries two strings that are read and discarded.
            parcel.readString();
            parcel.readString();
        }
        // The reply is written only after the callback returns, so an exception thrown by onEvent
        // or onFailure skips it.
        parcel2.writeNoException();
        return true;
    }
}
