/*
 * Implements the receiving side of a Binder callback, where onTransact reads each call's arguments
 * from the Parcel in order and keeps none of them. For codes 2 to 6 it first checks the interface
 * token, then writes an empty no-exception reply. INTERFACE_TRANSACTION answers with the
 * descriptor, and every other code goes to Binder's default handling.
 */
package app.ipc;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.Strings;

/**
 * Binder callback passed to {@link RemoteService}; incoming calls are read and discarded.
 */
public interface RemoteCallback extends IInterface {
    /**
     * Attaching the interface in the constructor lets queryLocalInterface in the same process
     * return this object directly.
     */
    abstract class Stub extends Binder implements RemoteCallback {
        /**
         * enforceInterface compares incoming tokens against this value, so a caller has to write
         * the same string.
         */
        public static final String DESCRIPTOR = Strings.XorCodec.decode("", "");

        public Stub() {
            attachInterface(this, Strings.XorCodec.decode("", ""));
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers callers asking for the interface name with the descriptor.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case 2: {
                    // Throws SecurityException if the token written by the caller does not match
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    data.readInt();
                    // A nonzero int means a Bundle follows, and zero means the Bundle was null and
                    // nothing more is written for it; reads must follow the caller's write order
                    // or later fields are misread.
                    if (data.readInt() != 0) {
                        Bundle.CREATOR.createFromParcel(data);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    data.readString();
                    if (data.readInt() != 0) {
                        Bundle.CREATOR.createFromParcel(data);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        Bundle.CREATOR.createFromParcel(data);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    data.readString();
                    if (data.readInt() != 0) {
                        Bundle.CREATOR.createFromParcel(data);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface(DESCRIPTOR);
                    // The layout for code 6 is an int, an optional Uri, another int, then an
                    // optional Bundle, each optional value preceded by its presence int.
                    data.readInt();
                    if (data.readInt() != 0) {
                        Uri.CREATOR.createFromParcel(data);
                    }
                    data.readInt();
                    if (data.readInt() != 0) {
                        Bundle.CREATOR.createFromParcel(data);
                    }
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above get Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
