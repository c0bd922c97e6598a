/*
 * Binder proxy that passes the remote binder and a decoded string to RemoteInvoker. Each call
 * builds a new request parcel and sends it with transactOneway. It uses code 1 for notifyFinished
 * with no payload, and code 2 for addListener with the listener info.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import app.text.StringDecoder;

public final class ServiceProxy11 extends RemoteInvoker implements CallbackInterface2 {
  public ServiceProxy11(IBinder remote) {
    super(
        remote,
        StringDecoder.decode("", ""));
  }

  @Override
  public final void notifyFinished() {
    Parcel data = newRequestParcel();
    transactOneway(1, data);
  }

  @Override
  public final void addListener(ParcelableInfo listener) {
    Parcel data = newRequestParcel();
    ParcelUtils.writeInfo(data, listener);
    transactOneway(2, data);
  }
}
