/*
 * Binder proxy that turns each AdCallbackInterface call into a transactOneway call on the remote
 * object, using a descriptor decoded in the constructor. Each method has its own transaction code,
 * from 1 to 8. Only onError and registerListener write data into the fresh request parcel.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import strings.StringDecoder;

public final class RemoteServiceProxy6 extends RemoteInvoker implements AdCallbackInterface {
   public RemoteServiceProxy6(IBinder binder) {
      super(binder, StringDecoder.decode("", ""));
   }

   @Override
   public final void onClose() {
      this.transactOneway(8, this.newRequestParcel());
   }

   @Override
   public final void onError(int code) {
      Parcel parcel = this.newRequestParcel();
      parcel.writeInt(code);
      // Code 7 carries the int error code as its only argument.
      this.transactOneway(7, parcel);
   }

   @Override
   public final void onFailed() {
      this.transactOneway(2, this.newRequestParcel());
   }

   @Override
   public final void onLoaded() {
      this.transactOneway(4, this.newRequestParcel());
   }

   @Override
   public final void onOpen() {
      this.transactOneway(6, this.newRequestParcel());
   }

   @Override
   public final void onReady() {
      this.transactOneway(3, this.newRequestParcel());
   }

   @Override
   public final void onRewarded() {
      this.transactOneway(1, this.newRequestParcel());
   }

   @Override
   public final void registerListener(CallbackInterface callback) {
      Parcel parcel = this.newRequestParcel();
      // The callback travels as a binder reference, so the receiving process gets a handle to it
      // rather than a copy.
      ParcelUtils.writeStrongBinder(parcel, callback);
      this.transactOneway(5, parcel);
   }
}
