/*
 * Client-side binder proxy whose setCallback writes an ads service callback into a new request
 * parcel and sends it with transactOneway under transaction code 1.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;

public final class RemoteProxy6 extends RemoteInvoker implements CallbackRegistrar {
    public RemoteProxy6(IBinder iBinder) {
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }

    @Override
    public final void setCallback(AdsServiceInterface adsServiceInterface) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeCallback(newRequestParcel, adsServiceInterface);
        transactOneway(1, newRequestParcel);
    }
}
