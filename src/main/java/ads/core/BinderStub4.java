/*
 * Dispatches incoming binder transactions by code. Code 1 hands the stub's stored result to its
 * load callback as a success, and code 2 reads failure details from the parcel and reports them.
 * Both handled codes treat this object as a SignalCallbackStub.
 */
package ads.core;

import android.os.Parcel;

import ads.signal.AdLoadCallback;
import stringtable.StringDecoder;

/** Binder stub that reports results and failures to the stub's load callback. */
public abstract class BinderStub4 extends RemoteInterfaceStub implements CallbackInterface2 {
    public BinderStub4() {
        super(StringDecoder.decode("",
                ""));
    }

    @Override
    public final boolean handleTransaction(
        int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                // The cast means only SignalCallbackStub subclasses can handle code 1 without a
                // ClassCastException.
                SignalCallbackStub stub = (SignalCallbackStub) this;
                AdLoadCallback callback = stub.callback;
                // Success is reported only when both the callback and the stored result are
                // non-null; otherwise the transaction still succeeds with no callback.
                if (callback != null) {
                    Object result = stub.result;
                    if (result != null) {
                        callback.onSuccess(result);
                    }
                }
                break;
            }
            case 2: {
                // The info is read from the parcel before the callback check, so the data is
                // consumed even when no callback is set.
                ParcelableInfo info = ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
                AdLoadCallback callback = ((SignalCallbackStub) this).callback;
                if (callback != null) {
                    callback.onFailure(info.toBinderInfo());
                }
                break;
            }
            // Unknown codes return false without writing to reply.
            default:
                return false;
        }
        // Only handled codes reach this point, marking the call as completed without an exception.
        reply.writeNoException();
        return true;
    }
}
