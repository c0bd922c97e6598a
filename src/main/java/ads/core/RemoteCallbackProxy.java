/*
 * Forwards RemoteCallback events to a remote binder. Each method builds a request parcel, writes
 * its arguments, and sends it as a one-way transaction, with code 1 for onStart, 2 for
 * onStateChanged and 3 for onResult.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;
import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

public final class RemoteCallbackProxy extends RemoteInvoker implements RemoteCallback {

  public RemoteCallbackProxy(IBinder remote) {
    super(remote,
      XorCodec.decode("", ""));
  }

  @Override
  public final void onStateChanged(int state) {
    final Parcel obtain = newRequestParcel();
    obtain.writeInt(state);
    transactOneway(2, obtain);
  }

  @Override
  public final void onStart() {
    transactOneway(1, newRequestParcel());
  }

  @Override
  public final void onResult(ParcelableInfo parcel) {
    final Parcel obtain = newRequestParcel();
    ParcelUtils.write(obtain, parcel);
    transactOneway(3, obtain);
  }
}
