/*
 * Each getter may throw RemoteException if the call to the remote side fails, so callers must
 * handle it.
 */
package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** The binder interface of a remote name/description source with its list of message entries. */
public interface StringSource extends IInterface {
    String getName() throws RemoteException;

    String getDescription() throws RemoteException;

    List<MessageParcel> getItems() throws RemoteException;
}
