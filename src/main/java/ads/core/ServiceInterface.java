package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceInterface extends IInterface {
  boolean isActive() throws RemoteException;

  CallbackBinder getSessionHandle() throws RemoteException;
}
