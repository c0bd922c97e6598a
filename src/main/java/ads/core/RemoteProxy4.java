/*
 * Client proxy that makes one binder call: it writes the callback, the request and the fixed
 * integer 214106000 into a parcel, sends transaction 1, and turns the returned binder into an
 * AdServiceCallback.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc2.RemoteInvoker;
import app.strings.Strings;
import ads.core.CallbackBinder;

public final class RemoteProxy4 extends RemoteInvoker implements SignalInvoker {
  public RemoteProxy4(final IBinder binder) {
    super(binder, Strings.XorCodec.decode("", ""));
  }

  @Override
  public final AdServiceCallback invoke(final CallbackBinder callback, final FlagService request, final int version) throws RemoteException {
    Parcel parcel = newRequestParcel();
    ParcelUtils.write(parcel, callback);
    ParcelUtils.write(parcel, request);
    parcel.writeInt(214106000);
    Parcel reply = transact(1, parcel);
    IBinder binder = reply.readStrongBinder();
    AdServiceCallback result;
    if (binder == null) {
      result = null;
    } else {
      IInterface iface = binder.queryLocalInterface(Strings.XorCodec.decode("", ""));
      // An in-process object that implements the interface is used directly; any other binder is
      // wrapped in RemoteServiceProxy3, and a null binder gives null.
      result = iface instanceof AdServiceCallback ? (AdServiceCallback) iface : new RemoteServiceProxy3(binder);
    }
    // The reply is recycled only after its binder has been read from it.
    reply.recycle();
    return result;
  }
}
