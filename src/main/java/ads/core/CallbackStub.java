/*
 * Decodes incoming binder transactions by code and turns them into success or failure calls on the
 * listener of the ForwardingCallback this stub is assumed to be.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.signal.SignalAdapterInfo;

/* Receives callbacks from the remote service and forwards them to the listener.
 */
public abstract class CallbackStub extends RemoteInterfaceStub implements AdCallbackHandler {
    public CallbackStub() {
        // The descriptor string passed up identifies this interface to the binder framework.
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 is success: it reads a service binder, wraps it and passes it with the callback's
        // tag to onSuccess.
        if (code == 1) {
            IBinder strongBinder = data.readStrongBinder();
            AdService3 adService;
            if (strongBinder == null) {
                adService = null;
            } else {
                // A binder from the same process returns its local AdService3 directly; otherwise
                // a ServiceProxy16 wraps it for cross-process calls, and a null binder gives a
                // null service.
                IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
                adService = queryLocalInterface instanceof AdService3 ? (AdService3) queryLocalInterface : new ServiceProxy16(strongBinder);
            }
            // Codes 1 and 3 cast this to ForwardingCallback, so any other subclass throws
            // ClassCastException here.
            ForwardingCallback forwardingCallback = (ForwardingCallback) this;
            if (forwardingCallback.listener != null) {
                forwardingCallback.listener.onSuccess(new ActivityAdStub(adService, forwardingCallback.tag));
            }
        } else if (code == 2) {
            // Code 2 reads and discards one int, then still replies successfully.
            data.readInt();
        } else if (code != 3) {
            // Unknown codes return false so the binder framework can handle them; no reply is
            // written.
            return false;
        } else {
            // Code 3 is failure: the parcelled info is converted to SignalAdapterInfo for
            // onFailure; with no listener it is read and dropped.
            ParcelableInfo parcelableInfo = ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
            ForwardingCallback forwardingCallback2 = (ForwardingCallback) this;
            if (forwardingCallback2.listener != null) {
                SignalAdapterInfo signalAdapterInfo = parcelableInfo.toBinderInfo();
                forwardingCallback2.listener.onFailure(signalAdapterInfo);
            }
        }
        // Handled codes always reply without an exception, even when no listener is set.
        reply.writeNoException();
        return true;
    }
}
