/*
 * Client-side binder proxy for BundleService: sendBundle writes the bundle into a parcel, performs
 * transaction code 1 and reads a Bundle back from the reply.
 */
package app.flags;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import app.binder.BinderProxyBase;
import app.strings.Strings;

public final class BundleTransactProxy extends BinderProxyBase implements BundleService {
    public BundleTransactProxy(IBinder iBinder) {
        super(iBinder, Strings.decode("", ""), 1);
    }

    @Override
    public final Bundle sendBundle(Bundle bundle) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeBundle(obtainParcel, bundle);
        Parcel transact = transact(1, obtainParcel);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        // The reply parcel is recycled only after the bundle has been read out of it.
        transact.recycle();
        return bundle2;
    }
}
