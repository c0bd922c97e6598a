/*
 * Declares the five binder calls a native ad image answers; each one can throw RemoteException
 * when the call to the other process fails.
 */
package ads.core;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder interface of one native ad image: the drawable (wrapped), its uri, scale and size.
 * Transactions 1 to 5 in that order, as {@link PageEntry} answers them.
 */
public interface NativeImageInterface extends IInterface {
    CallbackBinder getBinder() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;
}
