/*
 * A binder interface with one call that hands over a list of ParcelableOption values and may throw
 * RemoteException.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/** The binder interface that receives a published list of options (transaction 1). */
public interface ItemsBinder extends IInterface {
    void publishItems(List<ParcelableOption> options) throws RemoteException;
}
