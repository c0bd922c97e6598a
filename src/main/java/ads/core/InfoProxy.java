package ads.core;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import strings.StringDecoder;

public final class InfoProxy extends RemoteInvoker implements TrackInfoInterface {
    public InfoProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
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
