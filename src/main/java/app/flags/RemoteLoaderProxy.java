/*
 * Client-side binder proxy for RemoteConfig that marshals each call into a Parcel and sends it
 * through BinderProxyBase by transaction code.
 */
package app.flags;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.binder.BinderProxyBase;
import app.strings.Strings;

public final class RemoteLoaderProxy extends BinderProxyBase implements RemoteConfig {


    public RemoteLoaderProxy(IBinder binder) {
        super(binder, Strings.XorCodec.decode("", ""), 1);
    }

    @Override
    public final void putValue(String str1, String str2, Bundle bundle, long serviceId) {
        Parcel temp = obtainParcel();
        temp.writeString(str1);
        temp.writeString(str2);
        ParcelHelper.writeBundle(temp, bundle);
        temp.writeLong(serviceId);
        transact(1, temp);
    }

    @Override
    public final int getVersion() {
        // Transaction 2 returns a reply whose first int is the version, and the reply is recycled
        // once it has been read.
        Parcel parcel = transact(2, obtainParcel());
        int version = parcel.readInt();
        parcel.recycle();
        return version;
    }
}
