/*
 * Client-side binder proxy for TrackInfoInterface. Each getter sends an empty request under its
 * own transaction code, reads one string from the reply and recycles the reply before returning
 * the string.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import strings.StringDecoder;

public final class InfoProxy extends RemoteInvoker implements TrackInfoInterface {
    public InfoProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }

    /** The interface a binder stands for: the local object itself, else a proxy. */
    public static TrackInfoInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface(StringDecoder.decode("", ""));
        // queryLocalInterface gives back an object only when the binder lives in this process. A
        // local TrackInfoInterface is returned directly with no parceling, while anything else,
        // including a local object of another type, is wrapped in a new proxy.
        return local instanceof TrackInfoInterface ? (TrackInfoInterface) local : new InfoProxy(binder);
    }

    @Override // ads.core.TrackInfoInterface
    public final String getTag() {
        Parcel newRequestParcel = newRequestParcel();
        Parcel transactAndReadException = transact(1, newRequestParcel);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override // ads.core.TrackInfoInterface
    public final String getKey() {
        Parcel newRequestParcel = newRequestParcel();
        Parcel transactAndReadException = transact(2, newRequestParcel);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }
}
