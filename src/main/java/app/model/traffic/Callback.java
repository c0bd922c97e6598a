/*
 * Defines a Binder callback through which a remote side reports ticks, results carrying optional
 * TrafficStats, and coded messages. A holder of an IBinder gets a Callback from
 * CallbackStub.asInterface. That is the stub object itself when the binder lives in this process;
 * otherwise it is a CallbackProxy that packs the arguments into a Parcel and sends them with a
 * one-way transact. On the receiving side CallbackStub.onTransact reads the same fields back in
 * the same order and calls the abstract onTick, onResult or onMessage. Transaction codes 1, 2 and
 * 3 and the field order must stay identical on both sides.
 */
package app.model.traffic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.strings.Strings;

public interface Callback extends IInterface {
    void onTick(long time);

    void onResult(long time, TrafficStats trafficStats);

    void onMessage(int code, String message, String detail) throws RemoteException;

    abstract class CallbackStub extends Binder implements Callback {
        public static final int defaultCode;

        public CallbackStub() {
            // Registers this object under the descriptor so that queryLocalInterface with the same
            // descriptor finds it within the process; asInterface and onTransact use that same
            // string.
            attachInterface(this, Strings.XorCodec.decode("", ""));
        }

        /**
         * A null binder gives null. A binder whose local interface is a Callback is returned
         * directly, so calls skip parceling. Anything else is wrapped in a proxy.
         */
        public static Callback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(Strings.XorCodec.decode("", ""));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof Callback)) {
                return new CallbackProxy(iBinder);
            }
            return (Callback) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Unpacks one incoming call. Each handled branch checks the interface token before reading
         * arguments, which rejects parcels written under another descriptor.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = Strings.XorCodec.decode("", "");
            // For this code only the descriptor is written to the reply, without checking a token.
            // Unknown codes fall through to Binder's default handling.
            if (code != 1598968902) {
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            return super.onTransact(code, data, reply, flags);
                        }
                        data.enforceInterface(descriptor);
                        onTick(data.readLong());
                        return true;
                    }
                    data.enforceInterface(descriptor);
                    // A nonzero int before the stats means they follow in the parcel. The proxy
                    // writes 0 for a null TrafficStats, and the stub then passes null without
                    // reading further.
                    onResult(data.readLong(), data.readInt() != 0 ? TrafficStats.CREATOR.createFromParcel(data) : null);
                    return true;
                }
                data.enforceInterface(descriptor);
                // The code is read first, then the two strings, in the order the proxy writes
                // them.
                onMessage(data.readInt(), data.readString(), data.readString());
                return true;
            }
            reply.writeString(descriptor);
            return true;
        }

        static {
            defaultCode = 0;
        }

        /**
         * Client-side half: every method sends a one-way transaction with a null reply, so calls
         * return without waiting and nothing comes back from the receiver.
         */
        public static class CallbackProxy implements Callback {
            public IBinder remote;

            public CallbackProxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onTick(long time) {
                try {
                    // The parcel comes from the pool and is recycled in the finally block even
                    // when transact throws.
                    Parcel obtain = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(Strings.XorCodec.decode("", ""));
                        obtain.writeLong(time);
                        if (!remote.transact(3, obtain, null, IBinder.FLAG_ONEWAY)) {
                            int ignored = CallbackStub.defaultCode;
                        }
                    } finally {
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    // onTick does not declare RemoteException, so any throwable, checked or not,
                    // is passed on unchanged through rethrow rather than wrapped.
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onResult(long time, TrafficStats trafficStats) {
                try {
                    Parcel obtain = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(Strings.XorCodec.decode("", ""));
                        obtain.writeLong(time);
                        // The 1 or 0 marker lets onTransact tell a null TrafficStats from a
                        // present one.
                        if (trafficStats != null) {
                            obtain.writeInt(1);
                            trafficStats.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        if (!remote.transact(2, obtain, null, IBinder.FLAG_ONEWAY)) {
                            int ignored = CallbackStub.defaultCode;
                        }
                    } finally {
                        obtain.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onMessage(int code, String message, String detail) throws RemoteException {
                // onMessage declares RemoteException, so transact failures propagate without the
                // rethrow wrapper.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Strings.XorCodec.decode("", ""));
                    obtain.writeInt(code);
                    obtain.writeString(message);
                    obtain.writeString(detail);
                    if (!remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY)) {
                        int ignored = CallbackStub.defaultCode;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            // Rethrows any throwable, checked ones included, without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
