/*
 * Declares a remote service with three calls and a proxy that sends each one across a Binder.
 * Stub.Proxy2 writes the interface token and arguments into a fresh Parcel, sends it with
 * transact, then reads back the exception status and an int that becomes the boolean result.
 * registerCallback uses code 3, setTimeout code 2 and sendWithBundles code 4, so the remote side
 * must map these same codes. In each method both parcels are recycled in finally, even when
 * transact or readException throws.
 */
package app.ipc;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.strings.Strings;

/**
 * AIDL interface for a service implemented on the remote side.
 */
public interface RemoteService extends IInterface {
    boolean registerCallback(RemoteCallback callback) throws RemoteException;

    boolean setTimeout(long timeout) throws RemoteException;

    boolean sendWithBundles(
            RemoteCallback callback,
            Uri uri,
            Bundle bundle,
            List<Bundle> content
    ) throws RemoteException;

    public static abstract class Stub extends Binder implements RemoteService {
        public static final String DESCRIPTOR = Strings.XorCodec.decode("", "");

        /**
         * asBinder returns the wrapped remote binder rather than this proxy, so callers passing it
         * on hand over the remote object.
         */
        public static class Proxy2 implements RemoteService {
            public IBinder remote;

            public Proxy2(IBinder obj) {
                this.remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean registerCallback(RemoteCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(Strings.XorCodec.decode("", ""));
                    // A non-null callback is cast to RemoteCallback.Stub, so passing any other
                    // RemoteCallback implementation throws ClassCastException before anything is
                    // sent.
                    data.writeStrongBinder(callback != null ? ((RemoteCallback.Stub) callback) : null);
                    // Flags of 0 make the call synchronous, so this blocks until the remote side
                    // has written its reply.
                    remote.transact(3, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result int is read.
                    reply.readException();
                    // Any nonzero int reads as true, so 1 gives true and 0 gives false.
                    result = 0 != reply.readInt();
                } finally {
                    // Recycling in finally returns both parcels to the pool on success and on
                    // failure alike.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean setTimeout(long timeout) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(Strings.XorCodec.decode("", ""));
                    // The timeout goes over as a 64-bit long, so the remote side must read it with
                    // readLong.
                    data.writeLong(timeout);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean sendWithBundles(
                    RemoteCallback callback,
                    Uri uri,
                    Bundle bundle,
                    List<Bundle> content
            ) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(Strings.XorCodec.decode("", ""));
                    data.writeStrongBinder(callback != null ? ((RemoteCallback.Stub) callback) : null);
                    // A presence int of 1 followed by the Uri, or 0 alone, lets the receiver tell
                    // a null Uri from a written one.
                    if ((uri != null)) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if ((bundle != null)) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // writeTypedList writes the element count and then each Bundle after its own
                    // presence marker, and a null list is written as a count of -1.
                    data.writeTypedList(content);
                    // type 4 -> sendWithBundles
                    remote.transact(4, data, reply, 0);
                    // An exception from the remote side surfaces here as a RemoteException subtype
                    // or a runtime exception, so the result int is read only when the call
                    // succeeded.
                    reply.readException();
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
