/*
 * Binder callback interface with two outcomes: a ParcelFileDescriptor for a ready file, or a
 * ParcelableStringInt error.
 */
package ads.core;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import app.util3.ParcelableStringInt;

public interface FileCallback extends IInterface {

    void onFileReady(ParcelFileDescriptor pfd) throws RemoteException;

    void onError(ParcelableStringInt error) throws RemoteException;
}
