/*
 * An Android binder interface with one call that reports a ParcelableInfo error.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceBinder extends IInterface {
    void onError(ParcelableInfo error) throws RemoteException;
}
