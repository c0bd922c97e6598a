/*
 * Asks a remote binder service for a name, a description and a list of MessageParcel items, using
 * transaction codes 1, 2 and 3 through the inherited transact. Each getter reads its value from
 * the reply parcel and then recycles it.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import stringtable.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class RemoteStringProxy extends RemoteInvoker implements StringSource {
    public RemoteStringProxy(IBinder iBinder) {
        super(iBinder,
                StringDecoder.decode("",
                ""));
    }

    @Override
    public final String getName() {
        Parcel parcel = transact(1, newRequestParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getDescription() {
        Parcel parcel = transact(2, newRequestParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final List<MessageParcel> getItems() {
        Parcel parcel = transact(3, newRequestParcel());
        // Each element is rebuilt from the reply through MessageParcel.CREATOR before the parcel
        // is recycled.
        ArrayList createTypedArrayList = parcel.createTypedArrayList(MessageParcel.CREATOR);
        parcel.recycle();
        return createTypedArrayList;
    }
}
