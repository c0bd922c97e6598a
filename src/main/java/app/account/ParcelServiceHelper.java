/*
 * Wraps a parcel's strong binder as a CallbackBinder, then recycles the parcel, which callers must
 * not reuse afterwards.
 */
package app.account;

import android.os.IBinder;
import android.os.Parcel;

import ads.core.CallbackBinder;

public final class ParcelServiceHelper {
  public static CallbackBinder readInterface(Parcel parcel) {
    IBinder readStrongBinder = parcel.readStrongBinder();
    CallbackBinder temp = CallbackBinder.WrapperFactory.asInterface(readStrongBinder);
    parcel.recycle();
    return temp;
  }
}
