/*
 * Turns incoming binder transactions for an ad callback into calls on a local listener.
 * handleTransaction reads each code's arguments from the parcel in the order the caller wrote
 * them. Any view or service object it receives is stored on the forwarder's parent before the
 * listener is notified. Every known code gets an empty no-exception reply.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

public abstract class AdCallbackStub extends RemoteInterfaceStub implements ServiceBinder {
    public AdCallbackStub() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1, 2 and 4 cast this to ForwardingCallback3, so they work only when the instance
        // is that subclass; code 3 goes through onError instead.
        switch (code) {
            case 1:
                CallbackBinder callbackBinder = CallbackBinder.WrapperFactory.wrap(data.readStrongBinder());
                ForwardingCallback3 forwarder = (ForwardingCallback3) this;
                forwarder.parent.view = (View) CallbackHolder.unwrap(callbackBinder);
                forwarder.target.listener.onPause();
                break;
            case 2:
                String text = data.readString();
                ((ForwardingCallback3) this).target.listener.onMessage(0, text);
                break;
            case 3:
                ParcelableInfo info = ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
                onError(info);
                break;
            case 4:
                IBinder binder = data.readStrongBinder();
                ServiceInterface serviceInterface;
                // A null binder is stored as a null state rather than wrapped.
                if (binder == null) {
                    serviceInterface = null;
                } else {
                    IInterface iInterface = binder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                    // A binder that lives in this process yields its local object directly; a
                    // remote one is wrapped in a proxy that forwards calls over IPC.
                    serviceInterface = iInterface instanceof ServiceInterface ? (ServiceInterface) iInterface : new ServiceProxy14(binder);
                }
                ForwardingCallback3 forwarder2 = (ForwardingCallback3) this;
                forwarder2.parent.state = serviceInterface;
                forwarder2.target.listener.onPause();
                break;
            // Unknown codes return false and write nothing to the reply.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
