/*
 * Binder proxy for IPlaybackCallback. onPlaybackEvent writes the ParcelableInfo into a new request
 * parcel and sends it through transactOneway with transaction code 3.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;

public final class ResultCallbackProxy extends RemoteInvoker implements IPlaybackCallback {
    public ResultCallbackProxy(IBinder iBinder) {
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }

    @Override // ads.core.IPlaybackCallback
    public final void onPlaybackEvent(ParcelableInfo remote) {
        Parcel obtain = newRequestParcel();
        ParcelUtils.writeTo(obtain, remote);
        transactOneway(3, obtain);
    }
}
