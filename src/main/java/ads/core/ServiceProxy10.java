package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import ads.core.CallbackBinder;
import ads.strings.StringDecoder;

public final class ServiceProxy10 extends RemoteInvoker implements AdRequestService {


    public ServiceProxy10(IBinder binder) {
        super(binder, StringDecoder.decode("", ""));
    }



    @Override
    public final RemoteAdLoader requestAd(CallbackBinder callbackBinder, RequestOptions options, int i) {
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeInterface(parcel, callbackBinder);
        ParcelUtils.writeInterface(parcel, options);
        parcel.writeInt(214106000);
        Parcel p3 = this.transact(2, parcel);

        IBinder binder = p3.readStrongBinder();
        RemoteAdLoader isResult;
        if (binder == null) {
            isResult = null;
        } else {
            IInterface request = binder.queryLocalInterface(StringDecoder.decode("", ""));
            if (request instanceof RemoteAdLoader) {
                isResult = (RemoteAdLoader) request;
            } else {
                isResult = new RemoteRequestProxy(binder);
            }
        }

        p3.recycle();
        return isResult;
    }
}
