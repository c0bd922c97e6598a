/*
 * Binder stub that dispatches incoming transaction codes, casting itself to
 * ServiceCallbackAdapter, so only that subclass works here. Code 1 reads a file descriptor and
 * wraps it in an auto-closing input stream. The stream goes to the service's streamResult handler.
 * Code 2 reads a ParcelableStringInt and passes it to onError.
 */
package ads.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import app.util3.ParcelableStringInt;
import strings.StringDecoder;

public abstract class ParcelableStub extends RemoteInterfaceStub implements FileCallback {
    public ParcelableStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override // ads.core.BinderBase
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 1:
                ParcelFileDescriptor parcelFileDescriptor = ParcelUtils.read(parcel, ParcelFileDescriptor.CREATOR);
                ServiceCallbackAdapter serviceCallbackAdapter = (ServiceCallbackAdapter) this;
                com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 handler = serviceCallbackAdapter.service.streamResult;
                ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
                com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(handler.〇8〇0.O〇80Oo0O(autoCloseInputStream));
                // Marks success in the reply parcel before reporting the transaction as handled.
                parcel2.writeNoException();
                return true;
            case 2:
                ((ServiceCallbackAdapter) this).onError(ParcelUtils.read(parcel, ParcelableStringInt.CREATOR));
                parcel2.writeNoException();
                return true;
            // Unknown codes return false, leaving the transaction unhandled here.
            default:
                return false;
        }
    }
}
