package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.CallbackHolder;
import ads.core.BaseProxy;
import app.strings.Strings;

public final class RemoteRequestProxy extends BaseProxy implements ResultCallback4 {
    public RemoteRequestProxy(IBinder iBinder) {
        super(iBinder, Strings.XorCodec.decode("", ""));
    }

    @Override
    public final void onResult(CallbackHolder callbackHolder, com.google.android.gms.internal.ads.u30070o_2 responseParcel, ads.core.MessageCallback messageCallback) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelUtil.writeNullable(newRequestParcel, callbackHolder);
        ParcelUtil.writeValue(newRequestParcel, responseParcel);
        ParcelUtil.writeNullable(newRequestParcel, messageCallback);
        transactOneway(1, newRequestParcel);
    }
}
