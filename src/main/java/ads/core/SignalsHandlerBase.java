/*
 * A binder stub base that receives signal requests. handleTransaction accepts only transaction
 * code 1. It unpacks a context binder, a parcelable request and an optional callback binder, in
 * that order, and passes them to the abstract requestSignals. Local calls through onResult reach
 * the same method.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** The local side of {@link ResultCallback4} (called through {@link RemoteRequestProxy}): transaction 1 asks for signals. */
public abstract class SignalsHandlerBase extends RemoteInterfaceStub implements ResultCallback4 {
    public SignalsHandlerBase() {
        // The descriptor string given to the stub identifies this interface to binder.
        super(StringTable.StringDecoder.decode("", ""));
    }

    /** Collects the signals of {@code request} and hands them to {@code callback}. */
    public abstract void requestSignals(CallbackBinder binder, com.google.android.gms.internal.ads.u30070o_2 request,
            MessageCallback callback);

    @Override
    public final void onResult(CallbackBinder binder, com.google.android.gms.internal.ads.u30070o_2 request,
            MessageCallback callback) {
        // A local call goes straight to the subclass with no parceling.
        requestSignals(binder, request, callback);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any other code is reported as not handled by returning false.
        if (code != 1) {
            return false;
        }
        // The reads must follow the sender's order: the context binder, then the request, then the
        // callback binder.
        CallbackBinder binder = CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder());
        com.google.android.gms.internal.ads.u30070o_2 request =
                ParcelUtils.readParcelable(data, com.google.android.gms.internal.ads.u30070o_2.CREATOR);
        IBinder callbackBinder = data.readStrongBinder();
        MessageCallback callback = null;
        // A null callback binder leaves callback null, and it is passed to requestSignals as null.
        if (callbackBinder != null) {
            IInterface local = callbackBinder.queryLocalInterface(StringTable.StringDecoder.decode("", ""));
            // If the binder's local interface is a MessageCallback, it is used directly; otherwise
            // a MessageCallbackProxy wraps the binder.
            callback = local instanceof MessageCallback ? (MessageCallback) local : new MessageCallbackProxy(callbackBinder);
        }
        requestSignals(binder, request, callback);
        // It returns true after dispatch and writes nothing to reply.
        return true;
    }
}
