/*
 * Binder stub that turns incoming transactions into calls on IAdInspectorService methods. It reads
 * arguments from the Parcel in the order the caller wrote them and writes a no-exception header
 * before any result.
 */
package app.util3;

import ads.core.CallbackBinder;
import ads.core.ParcelUtils;
import ads.core.RemoteInterfaceStub;

import app.strings.XorCodec;

import android.os.Parcel;

public abstract class RemoteCallStub extends RemoteInterfaceStub implements IAdInspectorService {
   public RemoteCallStub() {
      super(XorCodec.decode("", ""));
   }

   // Transaction 1 runs the check and writes its result; transaction 2 registers a callback.
   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
      ClassLoader classLoader;
      int result;
      // Any code other than 1 or 2 returns false, which reports the transaction as unhandled.
      if (code != 1) {
         if (code != 2) {
            return false;
         } else {
            this.registerCallback(CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
         }
      } else {
         // The argument order must match the sender: a callback binder, then two strings. The
         // boolean result is sent as int 1 or 0 after the no-exception header.
         result = this.checkPermission(CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder()), data.readString(), data.readString()) ? 1 : 0;
         reply.writeNoException();
         classLoader = ParcelUtils.classLoader;
         reply.writeInt(result);
         return true;
      }
   }
}
