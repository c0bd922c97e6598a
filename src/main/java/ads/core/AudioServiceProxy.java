/*
 * Sends ad listener callbacks across a binder as one-way transactions. Each method writes its
 * argument into a fresh request parcel and sends it under its own transaction code: 1 for
 * onSignalsReady, 2 for onError and 3 for onResult. The receiving side must read the codes in the
 * same way.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;
import android.os.Parcel;

public final class AudioServiceProxy extends RemoteInvoker implements IAdsListener {
    public AudioServiceProxy(IBinder binder) {
        super(binder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void onSignalsReady(PlayerRemote params) {
        Parcel request = newRequestParcel();
        ParcelUtils.writeBinder(request, params);
        transactOneway(1, request);
    }

    @Override
    public final void onError(int code) {
        Parcel request = newRequestParcel();
        request.writeInt(code);
        transactOneway(2, request);
    }

    @Override
    public final void onResult(ParcelableInfo errorInfo) {
        Parcel request = newRequestParcel();
        ParcelUtils.writeErrorInfo(request, errorInfo);
        transactOneway(3, request);
    }
}
