/*
 * Speaks a one-method binder interface by hand: exchangeBundle marshals a Bundle, calls transact
 * and unmarshals the Bundle in the reply. BundleStub holds the transaction code and the interface
 * descriptor, and BundleProxy wraps a remote IBinder on the client side. Both parcels come from
 * the pool and are recycled in finally, even when the call throws.
 */
package app.ipc3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.XorCodec;

/** The install-referrer service's interface: one call that hands a request bundle over and reads the answer. */
public interface BundleService extends IInterface {
    Bundle exchangeBundle(Bundle request) throws RemoteException;

    final class BundleStub {
        /**
         * The first user-defined transaction code, and the only one this interface sends.
         */
        public static final int TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION;
        public static final String DESCRIPTOR = XorCodec.decode("", "");

        private BundleStub() {
        }

        public static final class BundleProxy implements BundleService {
            public final IBinder remote;

            public BundleProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bundle exchangeBundle(Bundle request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 as a non-null marker ahead of the bundle, the same convention the
                    // reply is read with below; request must not be null, since writeToParcel is
                    // called on it.
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    remote.transact(TRANSACTION_CODE, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before any data
                    // is read.
                    reply.readException();
                    // A 0 marker means the remote side answered null.
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
