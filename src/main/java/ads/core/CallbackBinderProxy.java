/*
 * Sends AdResponseCallback calls across a Binder: onResponse takes a request parcel from
 * RemoteInvoker, writes the response into it with ParcelUtils, and sends it with transactOneway as
 * transaction code 1.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;

import com.google.android.gms.internal.ads.u30078u3007u300700_2;

/** Binder proxy for {@link AdResponseCallback}. */
public final class CallbackBinderProxy extends RemoteInvoker implements AdResponseCallback {
  public CallbackBinderProxy(IBinder callback) {
    super(callback, XorCodec.decode("", ""));
  }

  @Override
  public final void onResponse(u30078u3007u300700_2 response) {
    Parcel payload = newRequestParcel();
    ParcelUtils.write(payload, response);
    transactOneway(1, payload);
  }
}
