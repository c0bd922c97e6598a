/*
 * Handles binder transaction code 1 by reading a strong binder and then a string from the incoming
 * parcel, turning the binder into a ServiceApi handle and passing both to onResult. Any other code
 * returns false without reading the parcel. The descriptor given to the superclass and the one
 * used for the local-interface lookup both come from StringDecoder.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import stringtable.StringDecoder;

public abstract class AbstractRemoteStub extends RemoteInterfaceStub implements ResultListener5 {
      public AbstractRemoteStub() {
            super(StringDecoder.decode("", ""));
      }

      @Override
      public final boolean handleTransaction(int i, Parcel parcel,
            Parcel parcel2, int i2) throws RemoteException {
            if (i == 1) {
                  ServiceApi handle;
                  String value;
                  IBinder binderReadStrongBinder = parcel.readStrongBinder();
                  // A null binder in the parcel reaches onResult as a null handle and is not
                  // wrapped.
                  if (binderReadStrongBinder == null) {
                        handle = null;
                  } else {
                        // A binder in this process whose local interface is a ServiceApi is used
                        // directly; any other binder is wrapped in a ServiceProxy2.
                        IInterface iInterfaceQueryLocalInterface = binderReadStrongBinder.queryLocalInterface(StringDecoder.decode("",""));
                        handle = iInterfaceQueryLocalInterface instanceof ServiceApi ? (ServiceApi)iInterfaceQueryLocalInterface : new ServiceProxy2(binderReadStrongBinder);
                  }
                  value = parcel.readString();
                  onResult(handle, value);
                  // The reply gets its no-exception header only after onResult returns, so an
                  // exception thrown there skips this write.
                  parcel2.writeNoException();
                  return true;
            }
            return false;
      }
}
