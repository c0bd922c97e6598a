/*
 * Binder client that passes an AdInfoInterface callback to a remote service. attachCallback writes
 * it into a new request parcel and sends one-way transaction 1, reading no reply.
 */
package ads.core;

import app.ipc2.RemoteInvoker;
import ads.strings.StringDecoder;
import android.os.IBinder;
import android.os.Parcel;

public final class RemoteProxy5 extends RemoteInvoker implements AdRemoteService {
   public RemoteProxy5(IBinder binder) {
      super(binder, StringDecoder.decode("", ""));
   }

   @Override
   public final void attachCallback(AdInfoInterface callback) {
      Parcel data = this.newRequestParcel();
      ParcelUtils.write(data, callback);
      this.transactOneway(1, data);
   }
}
