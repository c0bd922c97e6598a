/*
 * Defines a Binder interface with two one-way calls. Stub.asInterface turns an IBinder into a
 * RemoteService. Proxy2 writes the interface token and then the argument into a Parcel, and sends
 * it with transact under code 1 for bytes or code 2 for a String.
 */
package ipc.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.XorCodec;

public interface RemoteService extends IInterface {

    abstract class Stub extends Binder implements RemoteService {
        public static final String DESCRIPTOR = XorCodec.decode("", "");

        /**
         * A null binder gives null. A local object that already implements RemoteService is
         * returned as it is, and any other binder is wrapped in a new Proxy2.
         */
        public static RemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterfaceLocal = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterfaceLocal != null && iInterfaceLocal instanceof RemoteService) {
                return (RemoteService) iInterfaceLocal;
            }
            return new ipc.service.RemoteService.Stub.Proxy2(binder);
        }

        public static class Proxy2 implements ipc.service.RemoteService {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendBytes(byte[] message) throws RemoteException {
                // The Parcel comes from a shared pool, so the finally block recycles it even if
                // writing or transact throws.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(XorCodec.decode("", ""));
                    data.writeByteArray(message);
                    // FLAG_ONEWAY with a null reply Parcel means transact does not wait for the
                    // remote side. The receiver must read the token and then the byte array, in
                    // that order.
                    boolean done = remote.transact(1, data, null, FLAG_ONEWAY);
                    if (!done) {
                        String descriptor = Stub.DESCRIPTOR;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void sendMessage(String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(XorCodec.decode("", ""));
                    data.writeString(message);
                    boolean done = remote.transact(2, data, null, FLAG_ONEWAY);
                    if (!done) {
                        String descriptor = Stub.DESCRIPTOR;
                    }
                } finally {
                    data.recycle();
                }
            }

        }
    }

    void sendBytes(byte[] message) throws RemoteException;

    void sendMessage(String message) throws RemoteException;
}
