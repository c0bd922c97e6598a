/*
 * Handles one incoming binder transaction: code 1 carries a Bundle, which is read, handed to
 * onBundle on this object cast to BundleFuture, and acknowledged with an empty reply; other codes
 * return false.
 */
package app.flags;

import ads.core.RemoteInterfaceStub;

import android.os.Bundle;
import android.os.Parcel;
import app.strings.XorCodec;

public abstract class BinderStub extends RemoteInterfaceStub implements BundleCallback {
    public BinderStub() {
        super(XorCodec.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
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
