/*
 * A Binder interface with a version query and a putValue call. putValue takes two strings, a
 * Bundle and a long, and may fail with RemoteException.
 */
package app.flags;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public abstract interface RemoteConfig
        extends IInterface
{

    public abstract int getVersion();

    public abstract void putValue(String paramString1, String paramString2, Bundle paramBundle, long paramLong) throws RemoteException;
}
