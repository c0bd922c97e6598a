package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import ads.core.CallbackBinder;
import app.ipc2.RemoteInvoker;
import app.strings.Strings;

/**
 * Client-side binder proxy.
 * Handles marshalling of callback and event data
 */
public final class RemoteProxy2 extends RemoteInvoker
    implements RemoteEventListener2 {

  public RemoteProxy2(IBinder iBinder) {
    super(iBinder, Strings.XorCodec.decode("", ""));
  }

  @Override
  public void dispatchEvent(CallbackBinder callbackId, RemoteEventData eventData) {
    Parcel dataParcel = newRequestParcel();

    // Serialize callback and event data
    ParcelUtils.write(dataParcel, callbackId);
    ParcelUtils.write(dataParcel, eventData);

    // Send to remote service
    transactOneway(2, dataParcel);
  }
}
