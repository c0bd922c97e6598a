/*
 * Receives binder transactions for AdEventListener and turns each numbered transaction code into a
 * call on the matching abstract listener method. Before each call it reads that call's arguments
 * from the parcel in the order the sender wrote them. asInterface works the other way for callers:
 * it returns the in-process implementation when the binder has one, and otherwise wraps the binder
 * in a new ServiceProxy8. The constructor passes a decoded interface descriptor to
 * RemoteInterfaceStub.
 */
package ads.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

public abstract class ServiceStub extends RemoteInterfaceStub implements AdEventListener {
    
    public ServiceStub() {
        super(XorCodec.decode("",
                ""));
    }
    /**
     * A null binder yields null, and a local implementation is returned as is without a proxy.
     */
    public static AdEventListener asInterface(IBinder h) {
        if (h == null) return null;
        IInterface in = h.queryLocalInterface(XorCodec.decode("",
                ""));
        if (in instanceof AdEventListener) return (AdEventListener) in;
        return new ServiceProxy8(h);
    }
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                onCancel();
                reply.writeNoException();
                return true;
            }
            case 2: {
                onRetry();
                reply.writeNoException();
                return true;
            }
            case 3: {
                // Codes 3 and 17 each carry a single int, which goes unchanged to onCode or
                // onStatus respectively.
                int p0 = data.readInt();
                onCode(p0);
                reply.writeNoException();
                return true;
            }
            case 4: {
                onStart();
                reply.writeNoException();
                return true;
            }
            case 5: {
                onResume();
                reply.writeNoException();
                return true;
            }
            case 6: {
                onClose();
                reply.writeNoException();
                return true;
            }
            case 7: {
                IBinder hh = data.readStrongBinder();
                ProxyBase p0 = null;
                {
                    IInterface in = hh == null ? null : hh.queryLocalInterface(XorCodec.decode("", ""));
                    if (in instanceof ProxyBase) {
                        p0 = (ProxyBase) in;
                    }
                }
                reply.writeNoException();
                return true;
            }
            case 8: {
                onComplete();
                reply.writeNoException();
                return true;
            }
            case 9: {
                // The two strings must be read in the order the sender wrote them; swapping the
                // reads would swap the arguments passed to notifyPair.
                String p0 = data.readString();
                String p1 = data.readString();
                notifyPair(p0, p1);
                reply.writeNoException();
                return true;
            }
            case 10: {
                IBinder hh = data.readStrongBinder();
                IInterface p0 = null;
                String p1 = null;
                {
                    // A null binder leaves p0 null, a local implementation is passed as is, and
                    // any other binder is wrapped in a plain RemoteInvoker, so onEvent gets an
                    // untyped IInterface.
                    IInterface in = hh == null ? null : hh.queryLocalInterface(XorCodec.decode("", ""));
                    if (in != null) {
                        p0 = in;
                    } else if (hh != null) {
                        p0 = new RemoteInvoker(hh, XorCodec.decode("",
                                ""));
                    }
                }
                // The string follows the binder in the parcel, so it can only be read after the
                // binder has been read.
                p1 = data.readString();
                onEvent(p0, p1);
                reply.writeNoException();
                return true;
            }
            case 11: {
                onPause();
                reply.writeNoException();
                return true;
            }
            case 12: {
                String p0 = data.readString();
                reply.writeNoException();
                return true;
            }
            case 13: {
                onReady();
                reply.writeNoException();
                return true;
            }
            case 14: {
                // ParcelUtils.readParcelable decodes the value using the CREATOR it is given, here
                // NameCountPair's.
                NameCountPair p0 = ParcelUtils.readParcelable(data, NameCountPair.CREATOR);
                onData(p0);
                reply.writeNoException();
                return true;
            }
            case 15: {
                onFinish();
                reply.writeNoException();
                return true;
            }
            case 16: {
                IBinder hh = data.readStrongBinder();
                AdInfo p0 = null;
                // Unlike code 10, a remote binder here is wrapped in a typed AdInfoRemoteProxy; a
                // null binder passes null to onResult.
                if (hh != null) {
                    IInterface in = hh.queryLocalInterface(XorCodec.decode("", ""));
                    p0 = in instanceof AdInfo ? (AdInfo) in : new AdInfoRemoteProxy(hh);
                }
                onResult(p0);
                reply.writeNoException();
                return true;
            }
            case 17: {
                int p0 = data.readInt();
                onStatus(p0);
                reply.writeNoException();
                return true;
            }
            case 18: {
                onInit();
                reply.writeNoException();
                return true;
            }
            case 19: {
                Bundle p0 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                reply.writeNoException();
                return true;
            }
            case 20: {
                onStop();
                reply.writeNoException();
                return true;
            }
            case 21: {
                String p0 = data.readString();
                onMessage(p0);
                reply.writeNoException();
                return true;
            }
            case 22: {
                // The int is read before the string, matching the order in which onProgress takes
                // them.
                int p0 = data.readInt();
                String p1 = data.readString();
                onProgress(p0, p1);
                reply.writeNoException();
                return true;
            }
            case 23: {
                // Codes 23 and 24 read the same ParcelableInfo type and differ only in whether
                // onDetach or onAttach receives it.
                ParcelableInfo p0 = ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
                onDetach(p0);
                reply.writeNoException();
                return true;
            }
            case 24: {
                ParcelableInfo p0 = ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
                onAttach(p0);
                reply.writeNoException();
                return true;
            }
        }
        return false;
    }
}
