/*
 * Binder interface for reporting a failure string, or an event of two strings and a bundle.
 */
package ads.core;

import android.os.Bundle;
import android.os.IInterface;

public interface MessageCallback extends IInterface {
    void onFailure(String arg1) throws android.os.RemoteException;

    void onEvent(String arg1, String arg2, Bundle arg3) throws android.os.RemoteException;
}
