/*
 * Client-side binder proxy for AdServiceCallback. Each method builds a parcel with
 * newRequestParcel, writes its arguments, and sends it with transactOneway under a fixed code: 1
 * for onIntent, 2 for onResponse, 3 for onCancelled. No reply parcel is read.
 */
package ads.core;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import ads.core.CallbackBinder;

public final class RemoteServiceProxy3 extends RemoteInvoker implements AdServiceCallback {

    public RemoteServiceProxy3(IBinder iBinder) {
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void onResponse(CallbackBinder callback, String encodedAd, String displayUrn) {
        // The receiving side must read the fields in the order they are written here: callback,
        // then encodedAd, then displayUrn.
        Parcel build = newRequestParcel();
        ParcelUtils.writeCallback(build, callback);
        build.writeString(encodedAd);
        build.writeString(displayUrn);
        transactOneway(2, build);
    }

    @Override
    public final void onCancelled() {
        transactOneway(3, newRequestParcel());
    }

    @Override
    public final void onIntent(Intent data) {
        Parcel build = newRequestParcel();
        ParcelUtils.writeIntent(build, data);
        transactOneway(1, build);
    }
}
