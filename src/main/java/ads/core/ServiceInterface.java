package ads.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ServiceInterface extends IInterface {
  boolean isActive() throws RemoteException;

  CallbackBinder getSessionHandle() throws RemoteException;

  /** Hands the service a wrapped object (such as a loaded ad's manager). */
  void send(IObjectWrapper wrapper) throws RemoteException;
}
