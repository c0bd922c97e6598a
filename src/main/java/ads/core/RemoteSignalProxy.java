/*
 * Sends UriCallback calls across a binder as one-way transactions, so the caller never waits for
 * the remote side. Code 1 carries a typed list of Uris and code 2 carries a single string.
 */
package ads.core;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

import app.ipc2.RemoteInvoker;
import stringtable.StringDecoder;

/** Binder proxy for {@link UriCallback}. */
public final class RemoteSignalProxy extends RemoteInvoker implements UriCallback {
    public RemoteSignalProxy(IBinder binder) {
        super(binder,
                StringDecoder.decode("",
                ""));
    }

    @Override
    public void onUris(List<Uri> clickUrls) {
        Parcel request = newRequestParcel();
        // Parcel encodes a null list as a length of -1.
        request.writeTypedList(clickUrls);
        transactOneway(1, request);
    }

    @Override
    public void onMessage(String clickSignals) {
        Parcel request = newRequestParcel();
        request.writeString(clickSignals);
        transactOneway(2, request);
    }
}
