/*
 * Client-side binder proxy for IAdInspectorService. Each call builds a request parcel, writes the
 * callback binder and any arguments, and sends it with a transaction code: code 2 is one-way, and
 * code 1 waits for a reply.
 */
package app.util3;

import ads.core.ParcelUtils;
import app.ipc2.RemoteInvoker;
import app.strings.XorCodec;
import ads.core.CallbackBinder;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends RemoteInvoker implements IAdInspectorService {
   public RemoteServiceProxy(IBinder remote) {
      super(remote, XorCodec.decode("", ""));
   }

   @Override
   public final void registerCallback(CallbackBinder callback) {
      Parcel data = this.newRequestParcel();
      ParcelUtils.writeCallback(data, callback);
      this.transactOneway(2, data);
   }

   @Override
   public final boolean checkPermission(CallbackBinder callback, String key, String value) {
      Parcel data = this.newRequestParcel();
      ParcelUtils.writeCallback(data, callback);
      data.writeString(key);
      data.writeString(value);
      Parcel reply = this.transact(1, data);
      // Any nonzero int in the reply means true; the reply parcel is recycled after it is read.
      boolean result = reply.readInt() != 0;
      reply.recycle();
      return result;
   }
}
