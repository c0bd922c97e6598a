/*
 * Client-side Binder proxy that forwards each callback to the remote side as a one-way transaction
 * with a fixed code: onClose 1, onError 2, onResult 3, onReady 4, onStart 5. The callbacks do not
 * wait for the remote side.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import ads.strings.StringCipher;
import app.ipc2.RemoteInvoker;

public final class ServiceProxy5 extends RemoteInvoker implements ServiceCallback {
    public ServiceProxy5(IBinder remote) {
        super(remote, StringCipher.decode("", ""));
    }

    @Override
    public final void onStart() {
        Parcel in = newRequestParcel();
        this.transactOneway(5, in);
    }

    @Override
    public final void onResult(ParcelableInfo errorInfo) {
        Parcel in = newRequestParcel();
        // onResult is the only callback that carries a payload; the others send just the request
        // parcel.
        ParcelUtils.writeParcelable(in, errorInfo);
        this.transactOneway(3, in);
    }

    @Override
    public final void onError() {
        Parcel in = newRequestParcel();
        this.transactOneway(2, in);
    }

    @Override
    public final void onReady() {
        Parcel in = newRequestParcel();
        this.transactOneway(4, in);
    }

    @Override
    public final void onClose() {
        Parcel in = newRequestParcel();
        this.transactOneway(1, in);
    }
}
