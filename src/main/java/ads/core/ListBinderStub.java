/*
 * Binder stub that handles transaction 1 by reading a typed list of ParcelableOption, passing it
 * to publishItems, then writing a reply with no exception.
 */
package ads.core;

import android.os.Parcel;

import java.util.ArrayList;

import strings.StringDecoder;

public abstract class ListBinderStub extends RemoteInterfaceStub implements ItemsBinder {

  public ListBinderStub() {
    // Passes a decoded string to the base stub.
    super(StringDecoder.decode("", ""));
  }

  @Override
  public final boolean handleTransaction(int transactionCode, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
    // Other transaction codes return false without reading the parcel.
    if (transactionCode != 1) {
      return false;
    } else {
      final ArrayList<ParcelableOption> args = data.createTypedArrayList(ParcelableOption.CREATOR);
      publishItems(args);
      reply.writeNoException();
      return true;
    }
  }
}
