/*
 * Binder client for a remote signals service. The constructor fixes the interface descriptor.
 * sendEvent writes two strings into a request parcel and sends it as one-way transaction code 1.
 */
package ads.core;

import static strings.StringDecoder.decode;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;

public final class SignalsServiceProxy extends RemoteInvoker implements SignalsService {
  public SignalsServiceProxy(IBinder binder) {
    super(binder, decode("", ""));
  }

    @Override
    public final void sendEvent(String s, String s2) {
    Parcel newRequestParcel = newRequestParcel();
    newRequestParcel.writeString(s);
    newRequestParcel.writeString(s2);
    // A one-way transaction returns without waiting for a reply, so there is no result to read.
    // The service must read the two strings in the order they were written.
    transactOneway(1, newRequestParcel);
  }
}
