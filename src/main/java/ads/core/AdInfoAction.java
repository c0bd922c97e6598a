package ads.core;

import android.os.RemoteException;

/** Hands the error parcel that ended an ad's load to the ad's callback interface. */
public final class AdInfoAction implements ResultCallback7<CallbackInterface2> {
    public final ParcelableInfo info;
    public final int kind;

    public AdInfoAction(ParcelableInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onEvent(CallbackInterface2 callback) throws RemoteException {
        callback.addListener(this.info);
    }
}
