/*
 * Sends file-ready and error callbacks across a Binder as one-way transactions, writing each
 * argument into a fresh request parcel from the base class.
 */
package ads.core;

import app.ipc2.RemoteInvoker;
import app.util3.ParcelableStringInt;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import app.text.StringDecoder;

public final class RemoteServiceProxy2 extends RemoteInvoker
        implements FileCallback {

    public RemoteServiceProxy2(final IBinder binder) {
        super(binder, StringDecoder.decode("", ""));
    }


    @Override
    public final void onError(final ParcelableStringInt parcelableStringInt) {
        final Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, parcelableStringInt);
        // Code 2 marks an error and code 1 in onFileReady marks a file; the receiving side must
        // use the same codes.
        transactOneway(2, newRequestParcel);
    }

    @Override
    public final void onFileReady(final ParcelFileDescriptor remoteObj) {
        final Parcel newRequestParcel = newRequestParcel();
        ParcelUtils.writeParcelable(newRequestParcel, remoteObj);

        transactOneway(1, newRequestParcel);
    }
}
