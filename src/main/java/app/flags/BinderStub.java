package app.flags;

import android.os.Bundle;
import android.os.Parcel;
import app.strings.XorCodec;

public abstract class BinderStub extends RemoteBinderBase implements BundleCallback {
    public BinderStub() {
        super(XorCodec.decode("", ""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            Bundle bundle = (Bundle) ParcelHelper.readTyped(data, Bundle.CREATOR);
            ParcelHelper.checkFullyRead(data);
            ((BundleFuture) this).onBundle(bundle);
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
