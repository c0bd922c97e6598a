/*
 * onEvent casts the listener according to kind and passes it the held info, through addListener or
 * onResult. A listener of the other type fails with ClassCastException.
 */
package ads.core;

import android.os.RemoteException;

/**
 * Hands an ad's result parcel to the listener of the given kind: the ad's callback interface (0), or a
 * result listener (1).
 */
public final class ResultInfoAction implements ResultCallback7 {
    public final ParcelableInfo info;
    public final int kind;

    public ResultInfoAction(ParcelableInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object listener) throws RemoteException {
        // Any kind other than 0 takes the result-listener path, not just 1.
        if (this.kind == 0) {
            ((CallbackInterface2) listener).addListener(this.info);
        } else {
            ((ResultListener7) listener).onResult(this.info);
        }
    }
}
