/*
 * Binder callback that routes the outcome of a remote stream load into the streamResult owned by
 * its AbstractStreamLoader. An error becomes an ErrorCodeException, and a ready file descriptor
 * becomes an input stream.
 */
package ads.core;

import android.os.ParcelFileDescriptor;
import app.util3.ErrorCodeException;
import app.util3.ParcelableStringInt;

public final class ServiceCallbackAdapter extends ParcelableStub {
    public final AbstractStreamLoader service;

    @Override
    public final void onError(ParcelableStringInt parcelableStringInt) {
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 streamResult = this.service.streamResult;
        // The exception carries the value and version fields from the parcel.
        ErrorCodeException errorCodeException = new ErrorCodeException(parcelableStringInt.value, parcelableStringInt.version);
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(streamResult.〇8〇0.Oo(errorCodeException));
    }

    public ServiceCallbackAdapter(AbstractStreamLoader abstractStreamLoader) {
        this.service = abstractStreamLoader;
    }

    @Override
    public final void onFileReady(ParcelFileDescriptor parcelFileDescriptor) {
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 streamResult = this.service.streamResult;
        // AutoCloseInputStream closes the descriptor when the stream is closed, so from here the
        // reader of the stream owns the descriptor.
        ParcelFileDescriptor.AutoCloseInputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
        com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(streamResult.〇8〇0.O〇80Oo0O(stream));
    }
}
