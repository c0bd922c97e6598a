package ads.core;

import android.os.RemoteException;

/** Hands an ad's result parcel to a result listener. */
public final class ResultInfoAction implements ResultCallback7<ResultListener7> {
    public final ParcelableInfo info;
    public final int kind;

    public ResultInfoAction(ParcelableInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onEvent(ResultListener7 listener) throws RemoteException {
        listener.onResult(this.info);
    }
}
