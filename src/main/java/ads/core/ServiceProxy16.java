/*
 * Client-side proxy for AdService3 over an IBinder. Each call it implements writes its arguments
 * into a request parcel from RemoteInvoker and sends it under a fixed transaction code.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy16 extends RemoteInvoker implements AdService3 {
    public ServiceProxy16(IBinder iBinder) {
        super(iBinder, StringTable.StringDecoder.decode("", ""));
    }

    @Override // ads.core.AdService3
    public final void registerListener(CallbackBinder callbackBinder, ServiceCallback serviceCallback) {
        // The two objects are written in this order, and the remote side must read them in the
        // same order under code 4. transactOneway is used, so no reply parcel is read.
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, callbackBinder);
        ParcelUtils.writeParcelable(newRequestParcel, serviceCallback);
        transactOneway(4, newRequestParcel);
    }

    @Override // ads.core.AdService3
    public final void setSession(AdResponseCallback adResponseCallback) {
        // One parcelable goes out under code 7, again one-way, with nothing read back.
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, adResponseCallback);
        transactOneway(7, newRequestParcel);
    }

    @Override // ads.core.AdService3
    public final RemoteService getStatus() {
        throw null;
    }

    @Override // ads.core.AdService3
    public final ExceptionInfo getInfo() {
        throw null;
    }

    @Override // ads.core.AdService3
    public final void setEnabled(boolean z) {
        throw null;
    }

    @Override // ads.core.AdService3
    public final void setOptions(AdEventListener serviceOptions) {
        throw null;
    }
}
