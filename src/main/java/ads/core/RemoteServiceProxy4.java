/*
 * Binder client proxy. getBinder writes the callback binder into a request parcel, sends
 * transaction code 1 through RemoteInvoker, and returns the strong binder read from the reply.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import ads.core.CallbackBinder;
import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

public final class RemoteServiceProxy4 extends RemoteInvoker implements BinderInterface {
  public RemoteServiceProxy4(IBinder iBinder) {
    super(iBinder, XorCodec.decode("", ""));
  }

  @Override
  public final IBinder getBinder(CallbackBinder callbackBinder) {
    Parcel newRequestParcel = newRequestParcel();
    ParcelUtils.writeBinder(newRequestParcel, callbackBinder);
    Parcel transact = transact(1, newRequestParcel);
    IBinder readStrongBinder = transact.readStrongBinder();
    // The reply is recycled only after the binder is read, because a recycled parcel must not be
    // read.
    transact.recycle();
    return readStrongBinder;
  }
}
