package ads.core;

import android.os.Parcel;

import app.strings.XorCodec;

/**
 * The local side of {@link AdListener} (read by {@link AdListenerProxy}) that a loader gives the ad
 * service it creates; the interface declares no calls, so no transaction is handled.
 */
public final class CallbackList extends RemoteInterfaceStub implements AdListener {
    /** The request agent of the load these callbacks belong to. */
    public int tag;

    public CallbackList() {
        super(XorCodec.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
