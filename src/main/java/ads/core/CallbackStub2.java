/*
 * Binder receiving side of AdResponseCallback. asInterface returns the in-process implementation
 * when the binder has one, or wraps the remote binder in a CallbackBinderProxy. Transaction code 1
 * reads one parcelable and passes it to the subclass's onResponse.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import app.strings.XorCodec;
import com.google.android.gms.internal.ads.u30078u3007u300700_2;

public abstract class CallbackStub2 extends RemoteInterfaceStub implements AdResponseCallback {
    
    public CallbackStub2() {
        super(XorCodec.decode("",
                ""));
    }
    public static AdResponseCallback asInterface(IBinder h) {
        if (h == null) return null;
        IInterface in = h.queryLocalInterface(XorCodec.decode("",
                ""));
        if (in instanceof AdResponseCallback) return (AdResponseCallback) in;
        return new CallbackBinderProxy(h);
    }
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                u30078u3007u300700_2 p0 = ParcelUtils.readParcelable(data, u30078u3007u300700_2.CREATOR);
                onResponse(p0);
                reply.writeNoException();
                return true;
            }
        }
        return false;
    }
}
