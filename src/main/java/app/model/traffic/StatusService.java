/*
 * Provides Binder plumbing for a status service that callers query for an int state and to which
 * they attach Callback listeners, one call also carrying a timeout. On the client, ServiceProxy
 * packs each call into a Parcel under transaction codes 1 and 3 to 6. On the service,
 * ServiceStub.onTransact reads the parcel back and calls the abstract methods. getState,
 * addListener and setListenerTimeout wait for a reply, so service-side exceptions reach the
 * caller. registerListener and removeListener are one-way. Code 2 has no matching interface
 * method, and the stub handles it only when it is a RemoteStatusService.StatusBinder.
 */
package app.model.traffic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.strings.Strings;
import sdfhm.RemoteStatusService;

public interface StatusService extends IInterface {
    void addListener(Callback callback) throws RemoteException;

    int getState();

    void registerListener(Callback callback) throws RemoteException;

    void setListenerTimeout(Callback callback, long timeout) throws RemoteException;

    void removeListener(Callback callback) throws RemoteException;

    abstract class ServiceStub extends Binder implements StatusService {
        public static final int defaultCode;

        /**
         * Client-side proxy: each method writes the interface token first, then its arguments in
         * the exact order onTransact reads them.
         */
        public static class ServiceProxy implements StatusService {
            public IBinder remote;

            public ServiceProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public void registerListener(Callback callback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Strings.XorCodec.decode("", ""));
                    // The listener travels as its binder, and the cast requires it to be a
                    // Callback.CallbackStub. The service turns it back into a Callback with
                    // asInterface, so calls on it come back into this process.
                    parcel.writeStrongBinder(callback != null ? (Callback.CallbackStub) callback : null);
                    // One-way: this returns before the service handles the call, and no
                    // service-side failure is reported back.
                    if (!remote.transact(6, parcel, null, FLAG_ONEWAY)) {
                        int ignored = ServiceStub.defaultCode;
                    }
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void addListener(Callback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                // A reply parcel is needed here because the stub writes a no-exception marker for
                // code 3. Both parcels are recycled in finally.
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Strings.XorCodec.decode("", ""));
                    data.writeStrongBinder(callback != null ? (Callback.CallbackStub) callback : null);
                    if (!remote.transact(3, data, reply, 0)) {
                        int ignored = ServiceStub.defaultCode;
                    }
                    // Throws the exception the service recorded in the reply; on success the stub
                    // wrote writeNoException, and this returns normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int getState() {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Strings.XorCodec.decode("", ""));
                        if (!remote.transact(1, data, reply, 0)) {
                            int ignored = ServiceStub.defaultCode;
                        }
                        reply.readException();
                        // The int is read only after the exception marker, matching the stub's
                        // writeNoException followed by writeInt(state).
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    // getState does not declare RemoteException, so checked failures are passed on
                    // unchanged through rethrow.
                    throw rethrow(thrown);
                }
            }

            @Override
            public void setListenerTimeout(Callback callback, long timeout) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Strings.XorCodec.decode("", ""));
                    parcel.writeStrongBinder(callback != null ? (Callback.CallbackStub) callback : null);
                    // The timeout follows the binder; onTransact reads readStrongBinder and then
                    // readLong in that order.
                    parcel.writeLong(timeout);
                    if (!remote.transact(4, parcel, parcel2, 0)) {
                        int ignored = ServiceStub.defaultCode;
                    }
                    // Synchronous, unlike registerListener: a failure in the service's
                    // setListenerTimeout is raised here.
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void removeListener(Callback callback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(Strings.XorCodec.decode("", ""));
                    parcel.writeStrongBinder(callback != null ? (Callback.CallbackStub) callback : null);
                    // Code 5 is sent one-way, and the stub writes nothing back for it.
                    if (!remote.transact(5, parcel, null, FLAG_ONEWAY)) {
                        int ignored = ServiceStub.defaultCode;
                    }
                } finally {
                    parcel.recycle();
                }
            }

            // Rethrows any throwable, checked ones included, without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        static {
            defaultCode = 0;
        }

        public ServiceStub() {
            // Registers the stub under the same descriptor that the proxies write as their
            // interface token, so local lookups find this object.
            attachInterface(this, Strings.XorCodec.decode("", ""));
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches by transaction code. Codes that expect a reply get writeNoException before
         * any result, and every handled code checks the token first.
         */
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
            String descriptor = Strings.XorCodec.decode("", "");
            // For the interface query, only the descriptor is written back.
            if (code != INTERFACE_TRANSACTION) {
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            if (code != 4) {
                                // Codes 5 and 6 write nothing to the reply, matching proxies that
                                // send them one-way with a null reply. Unknown codes go to
                                // Binder's default handling.
                                switch (code) {
                                    case 5:
                                        parcel.enforceInterface(descriptor);
                                        this.removeListener(Callback.CallbackStub.asInterface(parcel.readStrongBinder()));
                                        return true;
                                    case 6:
                                        parcel.enforceInterface(descriptor);
                                        this.registerListener(Callback.CallbackStub.asInterface(parcel.readStrongBinder()));
                                        return true;
                                    default:
                                        return super.onTransact(code, parcel, parcel2, flags);
                                }
                            }
                            parcel.enforceInterface(descriptor);
                            // Arguments are read in the proxy's order: listener binder, then
                            // timeout.
                            this.setListenerTimeout(Callback.CallbackStub.asInterface(parcel.readStrongBinder()), parcel.readLong());
                            parcel2.writeNoException();
                            return true;
                        }

                        parcel.enforceInterface(descriptor);
                        this.addListener(Callback.CallbackStub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        return true;
                    }
                    // Code 2 has no method on the interface. Its reply is the no-exception marker
                    // followed by the name string.
                    parcel.enforceInterface(descriptor);
                    // The name is only provided by the concrete service binder.
                    String name = ((RemoteStatusService.StatusBinder) this).getName();
                    parcel2.writeNoException();
                    parcel2.writeString(name);
                    return true;
                }
                parcel.enforceInterface(descriptor);
                // The state is computed before the marker is written, so a reply always holds the
                // marker followed by the int, as ServiceProxy.getState expects.
                int state = this.getState();
                parcel2.writeNoException();
                parcel2.writeInt(state);
                return true;
            }
            parcel2.writeString(descriptor);
            return true;
        }
    }
}
