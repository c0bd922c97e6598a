package ads.core;

import android.os.RemoteException;

/** Tells an ad's service callbacks the code of the error that ended its load. */
public final class ServiceInfoAction implements ResultCallback7<ServiceCallbacks> {
    public final ParcelableInfo info;
    public final int kind;

    public ServiceInfoAction(ParcelableInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onEvent(ServiceCallbacks callbacks) throws RemoteException {
        callbacks.onError(this.info.statusCode);
    }
}
