package ads.core;

import android.os.RemoteException;

public interface ServiceBinder {
    void onError(ParcelableInfo error) throws RemoteException;
}
